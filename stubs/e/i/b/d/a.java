/* Stand-in for the camera-filter library's slide animations under their shipped short name. */
package e.i.b.d;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class a {

    /** Slides the view in from fromY below its place. */
    public static void b(View view, int fromY, boolean fillAfter) {
        slide(view, fromY, 0, fillAfter, null);
    }

    /** Slides the view out to toY below its place and reports to the listener. */
    public static void c(View view, int toY, boolean fillAfter, Animation.AnimationListener listener) {
        slide(view, 0, toY, fillAfter, listener);
    }

    private static void slide(View view, int fromY, int toY, boolean fillAfter, Animation.AnimationListener listener) {
        TranslateAnimation animation = new TranslateAnimation(0, 0, fromY, toY);
        animation.setDuration(300);
        animation.setFillAfter(fillAfter);
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }
}
