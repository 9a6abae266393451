/* Stand-in for the camera-filter library's preview: the camera is a device, so a plain view. */
package com.zero.magicshow.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MagicCameraView extends View {

    public MagicCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
