/* Stand-in for the permission library's groups under their shipped short name. */
package e.d.a;

import android.Manifest;

public class c {
    /** Storage. */
    public static final String[] a = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
