/* Stand-in for the camera-filter library's photo under its shipped short name. */
package e.i.a.i.b;

public class a {
    private final String path;

    public a(String path) {
        this.path = path;
    }

    /** The photo's file path. */
    public String a() {
        return path;
    }
}
