/*
 * Feedback screen: initView makes the top bar's back control finish the activity and gives focus
 * to the text field, and the submit button shows a "提交成功" tip and clears the field.
 */
package com.fc.fcai.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.fc.fcai.R;
import com.fc.fcai.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;

    /**
     * 返回键点击事件
     */
    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void initView() {
        //标题栏
        topBar.q("建议反馈");
        topBar.m()
                .setOnClickListener(v -> onBackClick(v));

        // Focus is requested so the field is active as soon as the screen opens.
        etContent.requestFocus();
        etContent.setFocusable(true);
        etContent.setFocusableInTouchMode(true);
    }

    @OnClick({R.id.btnSubmit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                // The entered text is not read or sent here; submitting only passes etContent to
                // showTip with the message and then empties the field.
                showTip(etContent, "提交成功");
                etContent.setText("");
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }
}
