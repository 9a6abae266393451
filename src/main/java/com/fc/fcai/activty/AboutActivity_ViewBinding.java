/*
 * ButterKnife binder for AboutActivity: the constructor looks up the topbar and tvVersion views in
 * the source view and stores them in the activity's fields, and unbind clears both fields and
 * drops the activity reference.
 */
package com.fc.fcai.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fc.fcai.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType fails at bind time if the id is missing from the layout or the view
    // has another type.
    target.topBar = Utils.findRequiredViewAsType(source,R.id.topbar,"field 'topBar'",QMUITopBarLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source,R.id.tvVersion,"field 'tvVersion'",TextView.class);
  }

  @Override
  public void unbind() {
    target.topBar = null;
    target.tvVersion = null;
    target = null;
  }
}
