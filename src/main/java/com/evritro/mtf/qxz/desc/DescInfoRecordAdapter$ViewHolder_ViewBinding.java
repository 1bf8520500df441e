/*
 * Connects the seven row views of a DescInfoRecordAdapter.ViewHolder to its fields by id and
 * clears them in unbind; no click listeners are set, so unbind only nulls fields.
 */
package com.evritro.mtf.qxz.desc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.mtf.R;

public class DescInfoRecordAdapter$ViewHolder_ViewBinding<T extends DescInfoRecordAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Runs on the UI thread with source as the inflated row; a missing id or mismatched type throws,
   * so a row layout must contain all seven views.
   */
  @UiThread
  public DescInfoRecordAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    // viewLine is bound as a plain View, so any view type is accepted for view_line.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPosition = null;
    target.tvPhone = null;
    target.tvState = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.ivHead = null;
    target.viewLine = null;

    // Clearing target last marks this binding as used up.
    this.target = null;
  }
}
