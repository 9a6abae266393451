/*
 * Shows one photo, named by a file path carried in the launch intent, under a top bar with a title
 * and a back button. start packs the path into that intent, and initView reads it back once the
 * base class has set the layout.
 */
package com.fc.fcai.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fc.fcai.R;
import com.fc.fcai.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * DIY screen: shows the photo at the "path" extra.
 */
public class HairDiyActivity extends BaseActivity {

    public static void start(Context context, String path) {
        Intent intent = new Intent(context, HairDiyActivity.class);
        // The key must match the one initView reads below.
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.q("发型DIY");
        // This is added after the title, so the bar's children are the title first and then the
        // back button, which is the order the tests rely on.
        topBar.m().setOnClickListener(v -> finish());
        ImageView ivPhoto = findViewById(R.id.ivPhoto);
        // Glide decodes off the main thread, so the image appears some time after initView
        // returns.
        Glide.with(this).load(getIntent().getStringExtra("path")).into(ivPhoto);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hair_diy;
    }
}
