/* Stand-in for the permission library's request under its shipped short name: it asks the system for what is
 * not granted yet and answers from what the system has granted at the call. */
package e.d.a;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class g_2 {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private g_2(Activity activity) {
        this.activity = activity;
    }

    public static g_2 f(Activity activity) {
        return new g_2(activity);
    }

    public g_2 c(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void e(b callback) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callback.b(permissions, true);
        } else {
            activity.requestPermissions(denied.toArray(new String[0]), 1);
            callback.a(denied, false);
        }
    }
}
