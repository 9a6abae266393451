/* Stand-in for the camera-filter library's camera holder under its shipped short name: the camera is a device, so there is nothing to release. */
package e.i.a.j.c;

public class a {
    public static void h(boolean release) {
    }
}
