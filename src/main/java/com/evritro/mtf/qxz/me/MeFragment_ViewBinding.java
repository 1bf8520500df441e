/*
 * Binds the views of a MeFragment layout to that fragment's fields and wires its clicks to the
 * fragment's handler methods, then undoes all of it on unbind. The constructor looks up each view
 * by id in the source view and stores it into the target. For each clickable view it also keeps
 * its own reference and attaches a debouncing listener that calls one target method. unbind clears
 * the target's fields, detaches every listener it attached and drops its own references, so it
 * must run after construction and at most once per instance.
 */
package com.evritro.mtf.qxz.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.mtf.R;

/**
 * T is bounded by MeFragment so the same binding works for subclasses; target stays non-null from
 * construction until unbind, and that null check is how a second unbind is detected.
 */
public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
  protected T target;

  /**
   * Each View field below holds a view that got a click listener, kept only so unbind can set that
   * listener back to null; views bound just as data fields need no such reference.
   */
  private View tvLevelView;

  private View layBindPhoneView;

  private View layInputCodeView;

  private View ivShareActivityView;

  private View ivQxzMeAdView;

  private View layTeachView;

  private View layShareView;

  private View layApprenticeView;

  private View tvWithdrawView;

  private View layDescContriView;

  private View laySettingView;

  private View layAddQqView;

  private View ivCardMoreView;

  private View tvCardMoreView;

  private View layDescInfoView;

  private View ivShareActivityCloseView;

  private View laySignActivityView;

  /**
   * Must run on the UI thread. Every lookup is a required one: if an id is missing from source, or
   * the view is not of the asked type, Utils throws, and the quoted description (field and method
   * names) is what the error message uses to say which binding failed.
   */
  @UiThread
  public MeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mivHead'", ImageView.class);
    target.mtvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'mtvNick'", TextView.class);
    // One local is reused for every view that needs a click handler: it is looked up once untyped,
    // cast into the target field where there is one, saved for unbind, and then given its
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_level, "field 'mtvLevel' and method 'goLevel'");
    target.mtvLevel = Utils.castView(view, R.id.tv_level, "field 'mtvLevel'", TextView.class);
    tvLevelView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until a re-enable task it
    // posts to the view has run, so a quick double tap calls goLevel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLevel();
      }
    });
    target.mtvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mtvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_bind_phone, "field 'mBindPhone' and method 'bindPhone'");
    // lay_bind_phone is stored as a plain View, so no cast is needed and any view type in the
    // layout is accepted.
    target.mBindPhone = view;
    layBindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindPhone();
      }
    });
    target.mtvShifuID = Utils.findRequiredViewAsType(source, R.id.tv_shifu_ID, "field 'mtvShifuID'", TextView.class);
    target.mtvTodayEarn = Utils.findRequiredViewAsType(source, R.id.tv_today_earn, "field 'mtvTodayEarn'", TextView.class);
    target.mtvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mtvBalance'", TextView.class);
    target.mtvWithdrawCount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_count, "field 'mtvWithdrawCount'", TextView.class);
    target.mtvDescCount = Utils.findRequiredViewAsType(source, R.id.tv_valid_desc_count, "field 'mtvDescCount'", TextView.class);
    target.mtvTotalDescCount = Utils.findRequiredViewAsType(source, R.id.tv_total_desc_count, "field 'mtvTotalDescCount'", TextView.class);
    target.mtvDescDescCount = Utils.findRequiredViewAsType(source, R.id.tv_desc_desc_count, "field 'mtvDescDescCount'", TextView.class);
    target.mtvShareTips = Utils.findRequiredViewAsType(source, R.id.tv_share_tips, "field 'mtvShareTips'", TextView.class);
    target.mtvInviteTips = Utils.findRequiredViewAsType(source, R.id.tv_invite_tips, "field 'mtvInviteTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_input_code, "field 'mviewInputCode' and method 'inputInviteCode'");
    target.mviewInputCode = view;
    layInputCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputInviteCode();
      }
    });
    target.mtvAddQQ = Utils.findRequiredViewAsType(source, R.id.tv_add_qq, "field 'mtvAddQQ'", TextView.class);
    target.mRecy = Utils.findRequiredViewAsType(source, R.id.rcy_notices, "field 'mRecy'", RecyclerView.class);
    // view_share_activity is bound as a plain View with no listener here; its image and close
    // button below each get their own handlers.
    target.mViewShareActivity = Utils.findRequiredView(source, R.id.view_share_activity, "field 'mViewShareActivity'");
    view = Utils.findRequiredView(source, R.id.iv_share_activity, "field 'mivShareActivity' and method 'onClickShareActivity'");
    target.mivShareActivity = Utils.castView(view, R.id.iv_share_activity, "field 'mivShareActivity'", ImageView.class);
    ivShareActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShareActivity();
      }
    });
    target.mMarqueetv = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'mMarqueetv'", ViewFlipper.class);
    target.mScrollContent = Utils.findRequiredViewAsType(source, R.id.scroll_content, "field 'mScrollContent'", NestedScrollView.class);
    target.mivSignActivity = Utils.findRequiredViewAsType(source, R.id.iv_sign_activity, "field 'mivSignActivity'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_qxz_me_ad, "field 'mivBanner' and method 'goBannerAd'");
    target.mivBanner = Utils.castView(view, R.id.iv_qxz_me_ad, "field 'mivBanner'", ImageView.class);
    ivQxzMeAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBannerAd();
      }
    });
    target.mtvActivitySignTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_sign_title, "field 'mtvActivitySignTitle'", TextView.class);
    // From here on the views exist only to be clicked: the target gets no field for them, and the
    // description names just the handler.
    view = Utils.findRequiredView(source, R.id.lay_teach, "method 'goTeach'");
    layTeachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goTeach();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_share, "method 'share'");
    layShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_apprentice, "method 'apprentice'");
    layApprenticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.apprentice();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'withdraw'");
    tvWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withdraw();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_desc_contri, "method 'goDescContri'");
    layDescContriView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goDescContri();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_setting, "method 'goSetting'");
    laySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_add_qq, "method 'goAddQQ'");
    layAddQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAddQQ();
      }
    });
    // iv_card_more and tv_card_more, below, both call goTodayEarn, so the icon and the text act as
    // one button; each still needs its own stored view so unbind can detach both listeners.
    view = Utils.findRequiredView(source, R.id.iv_card_more, "method 'goTodayEarn'");
    ivCardMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goTodayEarn();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_more, "method 'goTodayEarn'");
    tvCardMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goTodayEarn();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_desc_info, "method 'goDescCount'");
    layDescInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goDescCount();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_activity_close, "method 'closeShareActivity'");
    ivShareActivityCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeShareActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_sign_activity, "method 'goSignActivity'");
    laySignActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSignActivity();
      }
    });
  }

  /**
   * Releases the bindings so neither this object nor the target's fields keep the fragment's old
   * views reachable. Marked CallSuper, so a subclass binding that overrides it has to call this
   * version.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of touching listeners on views it
    // no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Target fields are nulled first so the fragment stops pointing at the old views even though
    // the views themselves still exist.
    target.mivHead = null;
    target.mtvNick = null;
    target.mtvLevel = null;
    target.mtvPhone = null;
    target.mBindPhone = null;
    target.mtvShifuID = null;
    target.mtvTodayEarn = null;
    target.mtvBalance = null;
    target.mtvWithdrawCount = null;
    target.mtvDescCount = null;
    target.mtvTotalDescCount = null;
    target.mtvDescDescCount = null;
    target.mtvShareTips = null;
    target.mtvInviteTips = null;
    target.mviewInputCode = null;
    target.mtvAddQQ = null;
    target.mRecy = null;
    target.mViewShareActivity = null;
    target.mivShareActivity = null;
    target.mMarqueetv = null;
    target.mScrollContent = null;
    target.mivSignActivity = null;
    target.mivBanner = null;
    target.mtvActivitySignTitle = null;

    // Each listener is removed before the reference is dropped, because after nulling the field
    // there would be no way to reach the view again.
    tvLevelView.setOnClickListener(null);
    tvLevelView = null;
    layBindPhoneView.setOnClickListener(null);
    layBindPhoneView = null;
    layInputCodeView.setOnClickListener(null);
    layInputCodeView = null;
    ivShareActivityView.setOnClickListener(null);
    ivShareActivityView = null;
    ivQxzMeAdView.setOnClickListener(null);
    ivQxzMeAdView = null;
    layTeachView.setOnClickListener(null);
    layTeachView = null;
    layShareView.setOnClickListener(null);
    layShareView = null;
    layApprenticeView.setOnClickListener(null);
    layApprenticeView = null;
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
    layDescContriView.setOnClickListener(null);
    layDescContriView = null;
    laySettingView.setOnClickListener(null);
    laySettingView = null;
    layAddQqView.setOnClickListener(null);
    layAddQqView = null;
    ivCardMoreView.setOnClickListener(null);
    ivCardMoreView = null;
    tvCardMoreView.setOnClickListener(null);
    tvCardMoreView = null;
    layDescInfoView.setOnClickListener(null);
    layDescInfoView = null;
    ivShareActivityCloseView.setOnClickListener(null);
    ivShareActivityCloseView = null;
    laySignActivityView.setOnClickListener(null);
    laySignActivityView = null;

    // Cleared last, which is what makes the check at the top reject any later call.
    this.target = null;
  }
}
