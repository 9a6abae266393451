/*
 * Routes taps on the home screen to the other screens. Each of the six category buttons passes its
 * position in the shared parent as the grid's flag. The camera is the one screen started here that
 * answers. A successful answer from it carries a saved photo path, which is handed on to the DIY
 * screen.
 */
package com.fc.fcai.activty;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.fc.fcai.R;
import com.fc.fcai.base.BaseActivity;

/**
 * Home screen: one button a screen. The six category buttons come first in the layout, so a
 * button's index is the category's flag.
 */
public class MainActivity extends BaseActivity {

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnCamera:
                CameraActivity.start(this);
                break;
            case R.id.btnAbout:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.btnFeedback:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            default:
                // Any view not matched above lands here, and its index becomes the flag: the third
                // child gives 2. Inserting or reordering views ahead of the category buttons
                // shifts every flag.
                AllHairStyleActivity.start(this, ((ViewGroup) view.getParent()).indexOfChild(view));
        }
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CameraActivity.start asks under 100 and returns the photo as "saveImgPath".
        if (resultCode == RESULT_OK && requestCode == 100) {
            // Precondition: a RESULT_OK answer under 100 carries an intent. The path is passed on
            // unchanged, so a missing extra arrives as null.
            HairDiyActivity.start(this, data.getStringExtra("saveImgPath"));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }
}
