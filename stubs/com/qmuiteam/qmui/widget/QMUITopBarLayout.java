/* Stand-in for QMUI's top bar, which can't be had under the names called: a centred title and a back button. */
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public class QMUITopBarLayout extends FrameLayout {

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the title in the middle of the bar. */
    public void q(String title) {
        TextView text = new TextView(getContext());
        text.setText(title);
        text.setTextSize(18);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Adds the back button at the left and returns it. */
    public Button m() {
        Button back = new Button(getContext());
        back.setText("返回");
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        return back;
    }
}
