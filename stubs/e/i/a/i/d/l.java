/* Stand-in for the camera-filter library's picture callback under its shipped short name. */
package e.i.a.i.d;

public class l {
    public interface a {
        void a(e.i.a.i.b.a photo);
    }
}
