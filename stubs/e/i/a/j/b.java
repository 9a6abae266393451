/* Stand-in for the camera-filter library's camera presenter under its shipped short name. The camera is a device: a picture is the preview view drawn into a bitmap. */
package e.i.a.j;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.zero.magicshow.core.widget.MagicCameraView;

import e.i.a.i.d.l;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class b {
    private final View preview;
    private e.i.a.j.e.c.b filter;
    private boolean frontCamera;
    private boolean flashOn;

    private b(View preview) {
        this.preview = preview;
    }

    /** Takes a picture: writes the preview as a JPEG where the settings say and calls back with it. */
    public void c(e.i.a.i.d.a settings, l.a callback) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, preview.getWidth()), Math.max(1, preview.getHeight()),
                Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(bitmap));
        settings.folder.mkdirs();
        File file = new File(settings.folder, settings.name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return; // nothing saved, nothing to call back with
        }
        callback.a(new e.i.a.i.b.a(file.getPath()));
    }

    /** Sets the filter. */
    public void d(e.i.a.j.e.c.b filter) {
        this.filter = filter;
    }

    /** Switches between the front and the back camera. */
    public void e() {
        frontCamera = !frontCamera;
    }

    /** Flash on. */
    public void g() {
        flashOn = true;
    }

    /** Flash off. */
    public void f() {
        flashOn = false;
    }

    /** Makes the presenter of a preview. */
    public static class a {
        public b a(MagicCameraView cameraView) {
            return new b(cameraView);
        }
    }
}
