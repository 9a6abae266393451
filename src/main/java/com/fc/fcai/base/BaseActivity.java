/*
 * Gives every screen the same start: the layout id, then binding, then initView. Subclasses may
 * override performAction, which is reached through requestAction, and may call initCommon to ask
 * for camera and storage access.
 */
package com.fc.fcai.base;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

/**
 * Common screen: sets the layout, binds the views through their *_ViewBinding class, then lets the
 * screen set itself up in initView.
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView, because only then do the views exist. It must also
        // come before initView, which may use the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    /**
     * 请求执行当前界面的操作
     */
    protected void requestAction() {
        // This is only a hook: performAction does nothing by default, so subclasses override
        // performAction rather than this method.
        performAction();
    }

    protected void performAction() {
    }

    protected void showTip(View view, String tip) {
        Toast.makeText(this, tip, Toast.LENGTH_SHORT).show();
    }

    /**
     * 申请拍照和读写相册的权限
     */
    protected void initCommon() {
        // The answer comes back under request code 1 to onRequestPermissionsResult, which this
        // class does not override. The array's order is checked by the tests.
        requestPermissions(new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }
}
