/*
 * Drives the app's screens under Robolectric, starting each one the way the app does and checking
 * the intents, results, toasts and views that follow. start builds and resumes a screen and drops
 * its permission request, so next then yields only the intents the test's own clicks produce.
 * Clicks, dialog picks and activity results are replayed through shadows, and settle advances the
 * main looper. shown polls while Glide decodes on other threads. Photos are copied from PNG into
 * the public Pictures folder or written by CameraShotActivity, and the camera presenter's private
 * state is read by reflection.
 */
package com.fc.fcai.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fc.fcai.R;
import com.luck.picture.lib.AlbumActivity;
import com.luck.picture.lib.CameraShotActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;

/** What each screen does, from where it starts. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Read as a plain file path, so the tests must run with the module directory as the working
     * directory.
     */
    static final String PNG = "src/main/res/mipmap/boyxg_short1.png";
    /**
     * Indexed by flag, in the order of the home screen's category buttons.
     */
    static final String[] TITLES = {"男生-短发", "男生-中发", "男生-长发", "女生-短发", "女生-中发", "女生-长发"};

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup runs create, start, postCreate, resume and visible, so initView has already run
        // when this returns.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(activity).clearNextStartedActivities(); // initCommon's permission request
        return activity;
    }

    /**
     * Each call pops one recorded intent and gives null when none is left. A null therefore proves
     * that nothing else was started since the last call.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the main looper a second on: layouts, slide animations, the debouncing listener. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static ViewGroup topBar(Activity activity) {
        return activity.findViewById(R.id.topbar);
    }

    /**
     * Child 0 is the title only when the screen sets its title before adding its back button, as
     * HairDiyActivity does.
     */
    static String title(Activity activity) {
        return ((TextView) topBar(activity).getChildAt(0)).getText().toString();
    }

    static void assertBackFinishes(Activity activity) {
        topBar(activity).getChildAt(1).performClick();
        assertTrue(activity.isFinishing());
    }

    /** Taps the grid's first style and picks an item of the dialog. */
    static Intent pickSource(AllHairStyleActivity grid, int item) {
        // Without a layout pass the grid has no child views yet, and getChildAt(0) would return
        // null.
        settle();
        grid.list.getChildAt(0).performClick();
        // Item 0 is the camera and item 1 the album, as the two photo-source tests use them.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        return next(grid);
    }

    /** Puts an image into the public Pictures folder, where the album looks. */
    static File putPhoto() throws Exception {
        // Files.copy throws if face.png already exists, so a test calls this at most once.
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "face.png");
        photo.getParentFile().mkdirs();
        Files.copy(Paths.get(PNG), photo.toPath());
        return photo;
    }

    static Activity pickFirstOfAlbum(Intent albumIntent) throws InterruptedException {
        Activity album = start(AlbumActivity.class, albumIntent);
        settle();
        // The content view's first child is the album's grid, and the grid's first child is its
        // first image. That image exists only after settle has laid the grid out.
        ImageView first = (ImageView) ((ViewGroup) album.<ViewGroup>findViewById(android.R.id.content).getChildAt(0)).getChildAt(0);
        // Waiting for the image also confirms that the row was bound, which is where its click
        // listener is set.
        assertNotNull(shown(first));
        first.performClick();
        return album;
    }

    /** Waits for Glide, which decodes on its own threads, to show an image. */
    static Drawable shown(ImageView view) throws InterruptedException {
        // Each of up to 100 rounds advances the looper by a second and sleeps 20 ms, about 2 s of
        // real time in all. Null comes back if Glide never delivers.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            settle();
            Thread.sleep(20);
        }
        return view.getDrawable();
    }

    static Object presenter(CameraActivity camera, String name) throws Exception {
        // Both field names are private details of CameraActivity and its presenter, so renaming
        // either breaks these tests. Field.get boxes primitive fields, so the booleans arrive as
        // Boolean.
        Field field = CameraActivity.class.getDeclaredField("cameraPresenter");
        field.setAccessible(true);
        Object presenter = field.get(camera);
        field = presenter.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(presenter);
    }

    @Test
    public void launcherOpensEachScreen() {
        // This is the package manager's real launch intent, so MainActivity is built as the
        // launcher would start it.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.fc.fcai");
        MainActivity main = start(MainActivity.class, launch);
        // All the buttons share one parent: the same ViewGroup whose indexOfChild MainActivity
        // turns into a flag.
        ViewGroup entries = (ViewGroup) main.findViewById(R.id.btnCamera).getParent();
        for (int i = 0; i < 6; i++) {
            entries.getChildAt(i).performClick();
            Intent intent = next(main);
            // Button i must deliver flag i, and its label must match the title the grid shows for
            // that flag.
            assertEquals(i, intent.getIntExtra("flag", -1));
            assertEquals(TITLES[i], ((TextView) entries.getChildAt(i)).getText().toString());
        }
        Class<?>[] others = {CameraActivity.class, AboutActivity.class, FeedbackActivity.class};
        for (int i = 0; i < 3; i++) {
            entries.getChildAt(6 + i).performClick();
            assertEquals(others[i].getName(), next(main).getComponent().getClassName());
        }
        // Pins the layout at nine buttons; any added view would shift the flags and fail here.
        assertEquals(9, entries.getChildCount());
    }

    @Test
    public void aboutShowsVersion() {
        AboutActivity about = start(AboutActivity.class, null);
        assertEquals("关于我们", title(about));
        assertEquals("1.4", about.tvVersion.getText().toString());
        assertBackFinishes(about);
    }

    @Test
    public void feedbackSubmitTipsAndClears() {
        FeedbackActivity feedback = start(FeedbackActivity.class, null);
        assertEquals("建议反馈", title(feedback));
        // Empty text takes the same path as real text: the same tip and a cleared field.
        for (String text : new String[]{"发型很好", ""}) {
            feedback.etContent.setText(text);
            feedback.findViewById(R.id.btnSubmit).performClick();
            settle();
            assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
            assertEquals("", feedback.etContent.getText().toString());
        }
        assertEquals(2, ShadowToast.shownToastCount());
        assertBackFinishes(feedback);
    }

    @Test
    public void gridShowsEachCategory() {
        // Item counts per flag, in TITLES order.
        int[] counts = {56, 32, 10, 39, 44, 25};
        for (int flag = 0; flag < 6; flag++) {
            AllHairStyleActivity grid = start(AllHairStyleActivity.class, new Intent().putExtra("flag", flag));
            assertEquals(TITLES[flag], title(grid));
            assertEquals(counts[flag], grid.list.getAdapter().getItemCount());
        }
        // With no flag in the intent, the grid falls back to flag 0's title and items.
        AllHairStyleActivity grid = start(AllHairStyleActivity.class, null);
        assertEquals("男生-短发", title(grid));
        assertEquals(56, grid.list.getAdapter().getItemCount());
        assertBackFinishes(grid);
    }

    @Test
    public void albumPhotoReachesDiy() throws Exception {
        File photo = putPhoto();
        AllHairStyleActivity grid = start(AllHairStyleActivity.class, null);
        Intent albumIntent = pickSource(grid, 1);
        assertEquals("请选择一张照片", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        // Backing out of the album reports a cancel to the grid's callback, which must start
        // nothing.
        start(AlbumActivity.class, albumIntent).onBackPressed();
        assertNull(next(grid));
        // The same intent is started again, and the new album reports to the callback the grid
        // registered earlier. The pick then finishes the album.
        assertTrue(pickFirstOfAlbum(albumIntent).isFinishing());
        Intent diy = next(grid);
        assertEquals(HairDiyActivity.class.getName(), diy.getComponent().getClassName());
        assertEquals(photo.getPath(), diy.getStringExtra("path"));
    }

    @Test
    public void cameraPhotoReachesDiy() {
        AllHairStyleActivity grid = start(AllHairStyleActivity.class, null);
        Intent cameraIntent = pickSource(grid, 0);
        // CameraShotActivity writes its image and finishes inside onCreate, so its result is ready
        // as soon as start returns.
        Activity camera = start(CameraShotActivity.class, cameraIntent);
        // A cancelled answer with no data must open nothing.
        shadowOf(grid).receiveResult(cameraIntent, Activity.RESULT_CANCELED, null);
        assertNull(next(grid));
        // The camera's real answer is replayed under the grid's own request. The DIY path must
        // name a written, non-empty file.
        shadowOf(grid).receiveResult(cameraIntent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        assertTrue(new File(next(grid).getStringExtra("path")).length() > 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void diyShowsPhoto() throws Exception {
        HairDiyActivity diy = start(HairDiyActivity.class, new Intent().putExtra("path", new File(PNG).getAbsolutePath()));
        assertEquals("发型DIY", title(diy));
        ImageView photo = diy.findViewById(R.id.ivPhoto);
        // The cast assumes Glide shows a decoded PNG as a BitmapDrawable.
        assertEquals(BitmapFactory.decodeStream(new FileInputStream(PNG)).getPixel(0, 0),
                ((BitmapDrawable) shown(photo)).getBitmap().getPixel(0, 0));
        assertBackFinishes(diy);
    }

    @Test
    public void shotReturnsToHomeAndOpensDiy() {
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.btnCamera).performClick();
        // The camera was started for a result, and the replay below answers under this same
        // request.
        Intent request = next(main);
        CameraActivity camera = start(CameraActivity.class, request);
        settle();
        // The shutter must save a shot and answer RESULT_OK with its path under saveImgPath, the
        // key MainActivity reads.
        camera.findViewById(R.id.camera_shutter).performClick();
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        String path = shadowOf(camera).getResultIntent().getStringExtra("saveImgPath");
        assertTrue(new File(path).length() > 0);
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
        assertEquals(path, next(main).getStringExtra("path"));

        // Started without a request, the camera has no caller to answer.
        CameraActivity open = start(CameraActivity.class, null);
        open.findViewById(R.id.camera_filter).performClick();
        // With the panel open, performAction is expected to close the panel and keep the screen
        // open.
        open.performAction();
        settle();
        assertFalse(open.isFinishing());
        assertEquals(View.INVISIBLE, open.findViewById(R.id.layout_filter).getVisibility());
    }

    @Test
    public void filterPanelOpensPicksAndCloses() throws Exception {
        CameraActivity camera = start(CameraActivity.class, null);
        View panel = camera.findViewById(R.id.layout_filter);
        View shutter = camera.findViewById(R.id.camera_shutter);
        View filterButton = camera.findViewById(R.id.camera_filter);
        filterButton.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        // While the panel is open, the shutter must not take clicks.
        assertFalse(shutter.isClickable());
        settle();
        RecyclerView filters = camera.findViewById(R.id.filter_listView);
        // The list needs one row per entry of the array the test reads, with row 1 labelled by
        // entry 1's name.
        assertEquals(e.i.a.i.d.d_2.a.length, filters.getAdapter().getItemCount());
        assertEquals(e.i.a.i.d.d_2.a[1].name, ((TextView) filters.getChildAt(1)).getText());
        filters.getChildAt(1).performClick();
        // Tapping a row must store that very entry as the presenter's filter, which is checked by
        // identity.
        assertSame(e.i.a.i.d.d_2.a[1], presenter(camera, "filter"));
        camera.findViewById(R.id.camera_closefilter).performClick();
        settle();
        assertEquals(View.INVISIBLE, panel.getVisibility());
        assertTrue(shutter.isClickable());

        filterButton.performClick();
        // A touch down on the preview at (1,1) also closes the panel.
        camera.findViewById(R.id.camera_camera_view).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        settle();
        assertEquals(View.INVISIBLE, panel.getVisibility());

        filterButton.performClick();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        // The first back key only closes the open panel. The second, with nothing open, finishes
        // the screen.
        camera.onKeyUp(KeyEvent.KEYCODE_BACK, back);
        settle();
        assertEquals(View.INVISIBLE, panel.getVisibility());
        assertFalse(camera.isFinishing());
        camera.onKeyUp(KeyEvent.KEYCODE_BACK, back);
        assertTrue(camera.isFinishing());
    }

    @Test
    public void switchAndFlash() throws Exception {
        CameraActivity camera = start(CameraActivity.class, null);
        camera.findViewById(R.id.camera_switch).performClick();
        // One tap on the switch moves to the front camera.
        assertEquals(true, presenter(camera, "frontCamera"));
        ImageView light = camera.findViewById(R.id.camera_light);
        int[] icons = {R.mipmap.camera_light_on, R.mipmap.camera_light_off};
        // Taps alternate on, then off, so the flash starts off. Each tap must update both the
        // presenter's flashOn and the icon.
        for (int icon : icons) {
            light.performClick();
            assertEquals(icon == R.mipmap.camera_light_on, presenter(camera, "flashOn"));
            assertEquals(icon, shadowOf(light.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void albumNeedsStorage() throws Exception {
        // Storage is not granted yet, so tapping the album must give a tip.
        start(CameraActivity.class, null).findViewById(R.id.camera_album).performClick();
        assertEquals("无法访问本地相册！", ShadowToast.getTextOfLatestToast());

        // Grants read and write storage app-wide, so the next camera screen finds them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(e.d.a.c.a);
        File photo = putPhoto();
        CameraActivity camera = start(CameraActivity.class, null);
        camera.findViewById(R.id.camera_album).performClick();
        // A pick in the album must answer the camera's caller the way a shot does, under the same
        // extra.
        pickFirstOfAlbum(next(camera));
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        assertEquals(photo.getPath(), shadowOf(camera).getResultIntent().getStringExtra("saveImgPath"));
        assertTrue(camera.isFinishing());
    }

    @Test
    public void photoScreensAskForPermissions() {
        for (Class<? extends Activity> screen : Arrays.asList(AllHairStyleActivity.class, CameraActivity.class)) {
            // These are the same three permissions, in the same order, that
            // BaseActivity.initCommon requests, so reordering that array fails this test.
            assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    Arrays.asList(shadowOf(start(screen, null)).getLastRequestedPermission().requestedPermissions));
        }
    }
}
