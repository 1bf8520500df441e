/*
 * Connects the views of a DescDetailFragment layout to the fragment's fields and routes clicks on
 * chosen views to its handler methods, then undoes both in unbind. The constructor looks up each
 * view by id under source. A missing id, or a view without the requested type, makes the lookup
 * throw, so binding either completes or fails. Views that get a click listener are also kept in
 * private fields, because unbind must reach them to detach those listeners. An instance is meant
 * to be built once per view hierarchy and unbound once; a second unbind throws.
 */
package com.evritro.mtf.qxz.desc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.mtf.R;

/**
 * The type parameter lets the same binding serve DescDetailFragment and any subclass, with handler
 * calls resolved against the subclass at run time.
 */
public class DescDetailFragment_ViewBinding<T extends DescDetailFragment> implements Unbinder {
  /**
   * Holds the bound fragment until unbind; a null value is how unbind recognises that bindings
   * were already cleared.
   */
  protected T target;

  /**
   * Each of these view fields keeps a reference only so unbind can detach the click listener; none
   * of them is read anywhere else in this class.
   */
  private View levelView;

  private View awardPerValidTipView;

  private View validDescCountView;

  private View totalDescCountView;

  private View descIncomeTipMoreView;

  private View descIncomeTipMoreIconView;

  private View shareWeichatView;

  private View shareIncomeView;

  private View copyCodeView;

  private View shareQrOneView;

  private View shareQrTwoView;

  private View ruleTipsView;

  private View btnShare1View;

  private View btnShare2View;

  private View btnShare3View;

  private View btnShare4View;

  private View btnShare5View;

  private View saveShareType2View;

  /**
   * Must run on the UI thread, with source as the root of the fragment's inflated layout; every
   * lookup below is required, so a layout lacking any of these ids stops construction with an
   * exception.
   */
  @UiThread
  public DescDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it is assigned, stored in its field and given a listener
    // before the next lookup overwrites it.
    View view;
    // The quoted description only feeds the exception message, naming the field that could not be
    // bound.
    target.mSV = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'mSV'", NestedScrollView.class);
    target.mtvValidDescCount = Utils.findRequiredViewAsType(source, R.id.tv_valid_desc_count, "field 'mtvValidDescCount'", TextView.class);
    target.mtvTotalDescCount = Utils.findRequiredViewAsType(source, R.id.tv_total_desc_count, "field 'mtvTotalDescCount'", TextView.class);
    target.mtvDescDescCount = Utils.findRequiredViewAsType(source, R.id.tv_desc_desc_count, "field 'mtvDescDescCount'", TextView.class);
    target.mtvDescIncome = Utils.findRequiredViewAsType(source, R.id.tv_desc_income, "field 'mtvDescIncome'", TextView.class);
    target.mtvIncomeFromDesc = Utils.findRequiredViewAsType(source, R.id.tv_income_from_desc, "field 'mtvIncomeFromDesc'", TextView.class);
    target.mtvIncomeFromDescDesc = Utils.findRequiredViewAsType(source, R.id.tv_income_from_desc_desc, "field 'mtvIncomeFromDescDesc'", TextView.class);
    target.mtvTodayDescNum = Utils.findRequiredViewAsType(source, R.id.tv_today_desc_num, "field 'mtvTodayDescNum'", TextView.class);
    target.mtvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mtvCode'", TextView.class);
    target.mRecyDoc = Utils.findRequiredViewAsType(source, R.id.rcy_doc, "field 'mRecyDoc'", RecyclerView.class);
    // Views that are both a field and a click source are found untyped first and then cast, so the
    // same reference can be kept for the listener; the description names both the field and the
    // method for error messages.
    view = Utils.findRequiredView(source, R.id.tv_level, "field 'mtvLevel' and method 'goLevel'");
    target.mtvLevel = Utils.castView(view, R.id.tv_level, "field 'mtvLevel'", TextView.class);
    levelView = view;
    // DebouncingOnClickListener drops a click that arrives before the reset posted by an earlier
    // click has run on the main thread. That state is shared by all such listeners, so two
    // near-simultaneous taps on different views here trigger only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLevel();
      }
    });
    // The award tip calls goLevel too, so tv_level, this view and lay_rule_tips all lead to the
    // same handler.
    view = Utils.findRequiredView(source, R.id.tv_award_per_valid_tip, "field 'mtvAwardPerValidTip' and method 'goLevel'");
    target.mtvAwardPerValidTip = Utils.castView(view, R.id.tv_award_per_valid_tip, "field 'mtvAwardPerValidTip'", TextView.class);
    awardPerValidTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLevel();
      }
    });
    target.mtvShareMoney = Utils.findRequiredViewAsType(source, R.id.tv_share_money, "field 'mtvShareMoney'", TextView.class);
    // mShareBody is bound as a plain View, so any view type with this id is accepted.
    target.mShareBody = Utils.findRequiredView(source, R.id.lay_share_body, "field 'mShareBody'");
    target.mtvTotalDescIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_desc_income, "field 'mtvTotalDescIncome'", TextView.class);
    target.mtvShareType4Code = Utils.findRequiredViewAsType(source, R.id.tv_share_type_4_code, "field 'mtvShareType4Code'", TextView.class);
    target.mivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'mivCode'", ImageView.class);
    target.mivShareType4CodeOne = Utils.findRequiredViewAsType(source, R.id.iv_share_type_4_code_one, "field 'mivShareType4CodeOne'", ImageView.class);
    target.mivShareType4CodeTwo = Utils.findRequiredViewAsType(source, R.id.iv_share_type_4_code_two, "field 'mivShareType4CodeTwo'", ImageView.class);
    // Bound for its click only: no fragment field receives this view, and it is kept here just so
    // unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.lay_valid_desc_count, "method 'goDescInfo'");
    validDescCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goDescInfo();
      }
    });
    // Both count layouts open goDescInfo, giving the valid and total counts one destination.
    view = Utils.findRequiredView(source, R.id.lay_total_desc_count, "method 'goDescInfo'");
    totalDescCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goDescInfo();
      }
    });
    // The text and its icon share goIncomeInfo, so a tap on either does the same thing.
    view = Utils.findRequiredView(source, R.id.tv_desc_desc_income_tip_more, "method 'goIncomeInfo'");
    descIncomeTipMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goIncomeInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_desc_desc_income_tip_more, "method 'goIncomeInfo'");
    descIncomeTipMoreIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goIncomeInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_share_weichat, "method 'shareNormal'");
    shareWeichatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareNormal();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_go_share_income, "method 'shareIncome'");
    shareIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareIncome();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_copy_code, "method 'copyCode'");
    copyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyCode();
      }
    });
    // saveBitmap receives the clicked view, which is the only way it can tell whether
    // lay_share_qr_one or lay_share_qr_two was tapped, since both use the same handler.
    view = Utils.findRequiredView(source, R.id.lay_share_qr_one, "method 'saveBitmap'");
    shareQrOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveBitmap(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_share_qr_two, "method 'saveBitmap'");
    shareQrTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveBitmap(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_rule_tips, "method 'goLevel'");
    ruleTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLevel();
      }
    });
    // All five share buttons call goShareType with the tapped view, so the fragment must tell
    // btn_share_1 to btn_share_5 apart from that argument.
    view = Utils.findRequiredView(source, R.id.btn_share_1, "method 'goShareType'");
    btnShare1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShareType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_2, "method 'goShareType'");
    btnShare2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShareType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_3, "method 'goShareType'");
    btnShare3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShareType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_4, "method 'goShareType'");
    btnShare4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShareType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_5, "method 'goShareType'");
    btnShare5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShareType(p0);
      }
    });
    // saveShareType2 takes no argument, unlike saveBitmap, because only this one view calls it.
    view = Utils.findRequiredView(source, R.id.tv_save_share_type_2, "method 'saveShareType2'");
    saveShareType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveShareType2();
      }
    });
  }

  /**
   * Clears every field set in the constructor, detaches every listener and drops the target, so
   * nothing bound here keeps the views or the fragment reachable; a subclass that overrides it
   * must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call, which would otherwise fail later on the listener fields that
    // were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields lets its old views be collected while the fragment object
    // itself lives on.
    target.mSV = null;
    target.mtvValidDescCount = null;
    target.mtvTotalDescCount = null;
    target.mtvDescDescCount = null;
    target.mtvDescIncome = null;
    target.mtvIncomeFromDesc = null;
    target.mtvIncomeFromDescDesc = null;
    target.mtvTodayDescNum = null;
    target.mtvCode = null;
    target.mRecyDoc = null;
    target.mtvLevel = null;
    target.mtvAwardPerValidTip = null;
    target.mtvShareMoney = null;
    target.mShareBody = null;
    target.mtvTotalDescIncome = null;
    target.mtvShareType4Code = null;
    target.mivCode = null;
    target.mivShareType4CodeOne = null;
    target.mivShareType4CodeTwo = null;

    // Each anonymous listener holds the target, so removing it breaks the reference from the view
    // back to the fragment before the stored view is released.
    levelView.setOnClickListener(null);
    levelView = null;
    awardPerValidTipView.setOnClickListener(null);
    awardPerValidTipView = null;
    validDescCountView.setOnClickListener(null);
    validDescCountView = null;
    totalDescCountView.setOnClickListener(null);
    totalDescCountView = null;
    descIncomeTipMoreView.setOnClickListener(null);
    descIncomeTipMoreView = null;
    descIncomeTipMoreIconView.setOnClickListener(null);
    descIncomeTipMoreIconView = null;
    shareWeichatView.setOnClickListener(null);
    shareWeichatView = null;
    shareIncomeView.setOnClickListener(null);
    shareIncomeView = null;
    copyCodeView.setOnClickListener(null);
    copyCodeView = null;
    shareQrOneView.setOnClickListener(null);
    shareQrOneView = null;
    shareQrTwoView.setOnClickListener(null);
    shareQrTwoView = null;
    ruleTipsView.setOnClickListener(null);
    ruleTipsView = null;
    btnShare1View.setOnClickListener(null);
    btnShare1View = null;
    btnShare2View.setOnClickListener(null);
    btnShare2View = null;
    btnShare3View.setOnClickListener(null);
    btnShare3View = null;
    btnShare4View.setOnClickListener(null);
    btnShare4View = null;
    btnShare5View.setOnClickListener(null);
    btnShare5View = null;
    saveShareType2View.setOnClickListener(null);
    saveShareType2View = null;

    // Cleared last; from here on unbind throws and the binding holds nothing.
    this.target = null;
  }
}
