/*
 * ButterKnife binder for AllHairStyleActivity: the constructor assigns the topbar and list views
 * from the source view into the activity's fields, and unbind nulls them and the target so the
 * binder no longer holds the activity.
 */
package com.fc.fcai.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fc.fcai.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AllHairStyleActivity_ViewBinding implements Unbinder {
  private AllHairStyleActivity target;

  public AllHairStyleActivity_ViewBinding(AllHairStyleActivity target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source,R.id.topbar,"field 'topBar'",QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source,R.id.list,"field 'list'",RecyclerView.class);
  }

  @Override
  public void unbind() {
    target.topBar = null;
    target.list = null;
    target = null;
  }
}
