/* Stand-in for the camera-filter library's save settings under its shipped short name: where a picture goes. */
package e.i.a.i.d;

import android.os.Environment;

import java.io.File;

public class a {
    public final File folder;
    public final String name;

    private a(File folder, String name) {
        this.folder = folder;
        this.name = name;
    }

    /** A JPEG named by the time, in the public Pictures folder. */
    public static a h() {
        return new a(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "IMG_" + System.currentTimeMillis() + ".jpg");
    }
}
