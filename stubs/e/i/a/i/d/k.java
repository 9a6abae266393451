/* Stand-in for the camera-filter library's registry of photos under its shipped short name. */
package e.i.a.i.d;

import java.util.HashMap;
import java.util.Map;

public class k {
    private static final k INSTANCE = new k();
    private final Map<Integer, e.i.a.i.b.a> photos = new HashMap<>();

    public static k b() {
        return INSTANCE;
    }

    /** Keeps the photo under the id. */
    public void c(e.i.a.i.b.a photo, int id) {
        photos.put(id, photo);
    }

    /** Drops the photo under the id. */
    public void d(int id) {
        photos.remove(id);
    }
}
