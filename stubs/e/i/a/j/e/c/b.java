/* Stand-in for the camera-filter library's filter under its shipped short name: the filtering runs on the camera's renderer, so a filter is its name. */
package e.i.a.j.e.c;

public class b {
    public final String name;

    public b(String name) {
        this.name = name;
    }
}
