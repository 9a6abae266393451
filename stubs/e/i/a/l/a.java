/* Stand-in for the camera-filter library's button feedback under its shipped short name. */
package e.i.a.l;

import android.view.MotionEvent;
import android.view.View;

public class a {

    /** Dims the view while a finger is on it. */
    public static void a(View view) {
        view.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            v.setAlpha(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL ? 1f : 0.6f);
            return false;
        });
    }
}
