/*
 * Camera screen with live filters that returns a photo path to whoever started it. initView finds
 * the views, builds cameraPresenter from the camera view, fills a horizontal filter list whose
 * callback passes its filter argument to cameraPresenter.d, and routes every button click through
 * one listener that matches the clicked view by reference. A shutter photo, or the first album
 * pick after a permission request through g_2, is returned as RESULT_OK with the path under
 * "saveImgPath", and the activity finishes. While the filter panel is open the shutter is not
 * clickable, and the back key or a touch on the preview closes the panel first.
 */
package com.fc.fcai.activty;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fc.fcai.R;
import com.fc.fcai.base.BaseActivity;
import com.fc.fcai.util.PictureEngine;
import com.fc.fcai.util.PictureUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.h1.j_2;
import com.zero.magicshow.core.widget.MagicCameraView;

import e.d.a.g_2;
import e.i.a.i.d.k;
import e.i.a.i.d.l;
import e.i.a.j.e.c.b;

import java.util.List;

public class CameraActivity extends BaseActivity {

    private MagicCameraView cameraView;
    private LinearLayout filterLayout;
    private ImageView shutterButton;
    private ImageView switchButton;
    private ImageView filterButton;
    private ImageView closeFilterButton;
    private ImageView backButton;
    private ImageView albumButton;
    private ImageView lightButton;
    private RecyclerView filterList;

    private e.i.a.j.b cameraPresenter;
    private e.i.a.h.a filterAdapter;
    private boolean flashOn = false;

    /**
     * Needs cameraPresenter to exist; initCamera builds it before initFilterList attaches this
     * callback.
     */
    private e.i.a.h.a.c filterCallback = new e.i.a.h.a.c() {
        @Override
        public void a(b filter) {
            cameraPresenter.d(filter);
        }
    };


    /**
     * Views are compared by reference, so each branch works only after initViews has assigned the
     * fields.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == backButton) {
                finish();
            } else if (v == shutterButton) {
                onShutterClick();
            } else if (v == filterButton) {
                showFilter();
            } else if (v == switchButton) {
                cameraPresenter.e();
            } else if (v == albumButton) {

                // The picker opens only when allGranted is true; a partial grant falls to the else
                // branch and shows the same toast.
                g_2 request = g_2.f(CameraActivity.this);
                request.c(e.d.a.c.a);
                request.e(new e.d.a.b() {
                    @Override
                    public void b(List<String> permissions, boolean allGranted) {
                        if (allGranted) {

                            PictureSelectionModel builder = PictureSelector.create(CameraActivity.this)
                                    .g(com.luck.picture.lib.b1.a.q());
                            builder.f(1);
                            builder.c(PictureEngine.createEngine());
                            builder.b(new j_2<com.luck.picture.lib.e1.a>() {
                                @Override
                                public void a(List<com.luck.picture.lib.e1.a> result) {

                                    // Only the first selected item is returned, under the same
                                    // "saveImgPath" key the shutter path uses.
                                    String path = PictureUtils.getPath(result.get(0));
                                    setResult(Activity.RESULT_OK, new Intent().putExtra("saveImgPath", path));
                                    finish();
                                }
                                @Override
                                public void onCancel() {

                                }
                            });
                        } else {
                            Toast.makeText(CameraActivity.this, "无法访问本地相册！", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void a(List<String> permissions, boolean alwaysDenied) {
                        Toast.makeText(CameraActivity.this, "无法访问本地相册！", Toast.LENGTH_SHORT).show();
                    }
                });

            } else if (v == closeFilterButton) {
                hideFilter();
            } else if (v == lightButton) {
                // flashOn is tracked here, not read from the camera: each tap flips it, then calls
                // g() when it becomes true or f() when false and swaps the icon to match.
                flashOn = !flashOn;
                if (flashOn) {
                    cameraPresenter.g();
                    lightButton.setImageResource(R.mipmap.camera_light_on);
                } else {
                    cameraPresenter.f();
                    lightButton.setImageResource(R.mipmap.camera_light_off);
                }
            }
        }
    };

    private void initViews() {
        filterLayout = findViewById(R.id.layout_filter);
        filterList = findViewById(R.id.filter_listView);
        shutterButton = findViewById(R.id.camera_shutter);
        lightButton = findViewById(R.id.camera_light);
        filterButton = findViewById(R.id.camera_filter);
        closeFilterButton = findViewById(R.id.camera_closefilter);
        switchButton = findViewById(R.id.camera_switch);
        backButton = findViewById(R.id.back);
        albumButton = findViewById(R.id.camera_album);
        cameraView = findViewById(R.id.camera_camera_view);
        cameraView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN while the panel is visible closes it; returning false leaves
                // the touch for the camera view's own handling.
                if (event.getAction() == MotionEvent.ACTION_DOWN && filterLayout.getVisibility() == View.VISIBLE) {
                    hideFilter();
                }
                return false;
            }
        });
    }

    private void showFilter() {
        // The shutter stays unclickable until hideFilter's animation ends, so it cannot be tapped
        // through the open panel.
        shutterButton.setClickable(false);
        filterLayout.setVisibility(View.VISIBLE);
        // The panel's current height is passed to the animation; hideFilter makes it INVISIBLE
        // rather than GONE, so it keeps its laid-out height for the next show.
        int fromY = filterLayout.getHeight();
        e.i.b.d.a.b(filterLayout, fromY, false);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CameraActivity.class);
        // Started for a result with request code 100; the photo path comes back in the
        // "saveImgPath" extra.
        activity.startActivityForResult(intent, 100);
    }

    private void takePhoto() {
        cameraPresenter.c(e.i.a.i.d.a.h(),
                new l.a() {
                    @Override
                    public void a(e.i.a.i.b.a photo) {
                        // The same key 10002 is passed to k.b().d in onDestroy.
                        k.b().c(photo, 10002);
                        // A capture while the panel is open only closes the panel; the photo path
                        // is not returned and the screen stays.
                        if (filterLayout.getVisibility() == View.VISIBLE) {
                            hideFilter();
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("saveImgPath", photo.a());
                            setResult(Activity.RESULT_OK,intent);
                            finish();

                        }

                    }
                });
    }

    private void onShutterClick() {
        takePhoto();
    }

    private void hideFilter() {
        int toY = filterLayout.getHeight();
        e.i.b.d.a.c(filterLayout, toY, false, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Visibility and clickability change only when the animation ends, so the panel
                // stays shown and the shutter disabled while it slides.
                filterLayout.setVisibility(View.INVISIBLE);
                shutterButton.setClickable(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void initCamera() {
        // Built before initFilterList so filterCallback can reach it.
        cameraPresenter = new e.i.a.j.b.a()
                .a(cameraView);
        initFilterList();
        e.i.a.l.a.a(shutterButton);
    }

    private void initFilterList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        filterList.setLayoutManager(layoutManager);
        filterAdapter = new e.i.a.h.a(this, e.i.a.i.d.d_2.a);
        filterList.setAdapter(filterAdapter);
        filterAdapter.F(filterCallback);
    }

    private void bindClicks() {
        filterButton.setOnClickListener(clickListener);
        closeFilterButton.setOnClickListener(clickListener);
        shutterButton.setOnClickListener(clickListener);
        switchButton.setOnClickListener(clickListener);
        backButton.setOnClickListener(clickListener);
        albumButton.setOnClickListener(clickListener);
        lightButton.setOnClickListener(clickListener);
    }

    @Override
    protected void performAction() {
        super.performAction();
        // Takes a photo directly, bypassing the shutter button's clickable state.
        onShutterClick();
    }

    @Override
    protected void initView() {
        initCommon();
        // Order matters: views must be found before initCamera uses cameraView and filterList and
        // before bindClicks attaches listeners.
        initViews();
        initCamera();
        bindClicks();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        e.i.a.j.c.a.h(true);
        e.i.a.i.d.g_2.v().y();
        k.b().d(10002);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back with the panel open closes only the panel; returning true stops the default back
        // handling in both cases.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (filterLayout.getVisibility() == View.VISIBLE) {
                hideFilter();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera;
    }
}
