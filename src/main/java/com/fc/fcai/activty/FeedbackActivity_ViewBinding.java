/*
 * ButterKnife binder for FeedbackActivity: it fills topBar and etContent, and attaches a click
 * listener to btnSubmit that calls onViewClick on the activity. unbind clears the fields and
 * removes that listener.
 */
package com.fc.fcai.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fc.fcai.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View viewSubmit;

  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source,R.id.topbar,"field 'topBar'",QMUITopBarLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source,R.id.etContent,"field 'etContent'",EditText.class);
    View view;
    view = Utils.findRequiredView(source,R.id.btnSubmit,"method 'onViewClick'");
    // Kept so unbind can detach the listener; otherwise the button would keep a listener that
    // calls into the activity.
    viewSubmit = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a rapid double tap
    // submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    target.topBar = null;
    target.etContent = null;
    target = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
