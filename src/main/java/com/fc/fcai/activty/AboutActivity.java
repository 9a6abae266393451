/*
 * Shows an about screen: initView passes a literal title to topBar.q, makes the view returned by
 * topBar.m() finish the activity when clicked, and puts a fixed version text into tvVersion.
 */
package com.fc.fcai.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fc.fcai.R;
import com.fc.fcai.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar; // 标题栏
    @BindView(R.id.tvVersion)
    TextView tvVersion; // 版本号

    /**
     * 返回键点击事件
     */
    private void onBackClick(View view) {
        finish();
    }


    @Override
    protected void initView() {
        //标题栏
        topBar.q("关于我们");
        topBar.m()
                .setOnClickListener(v -> onBackClick(v));

        // The version is a literal here and nothing else sets tvVersion, so a new release number
        // must be edited on this line.
        tvVersion.setText("1.4");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }
}
