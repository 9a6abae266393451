/* Stand-in for the camera-filter library's camera engine under its shipped short name: the camera is a device, so there is nothing to release. */
package e.i.a.i.d;

public class g_2 {
    private static final g_2 INSTANCE = new g_2();

    public static g_2 v() {
        return INSTANCE;
    }

    public void y() {
    }
}
