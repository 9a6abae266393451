/* Stand-in for the permission library's callback under its shipped short name. */
package e.d.a;

import java.util.List;

public interface b {
    /** All the permissions asked for are granted. */
    void b(List<String> permissions, boolean allGranted);

    /** Some are not granted: those. */
    void a(List<String> permissions, boolean alwaysDenied);
}
