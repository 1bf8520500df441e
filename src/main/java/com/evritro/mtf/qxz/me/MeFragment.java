/*
 * Me screen fragment in a view-presenter pair. onCreateView creates a MePresent, attaches itself
 * and requests the user info and the config, while the IMeView methods below are the callbacks
 * that take the answers. getUserInfo stores the user Data that every link button, the share button
 * and the recruit screen later need. showFloatIcon also reads the service group from Constant and
 * may start the float icon request, whose answer feeds showFloatIconInfoResult. onDestroyView
 * detaches the presenter before the views are unbound.
 */
package com.evritro.mtf.qxz.me;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.evritro.mtf.R;
import com.evritro.mtf.application.MyApplication;
import com.evritro.mtf.base.BaseActivity;
import com.evritro.mtf.base.Constant;
import com.evritro.mtf.base.TextAdapter;
import com.evritro.mtf.entity.been.ServiceQQBeen;
import com.evritro.mtf.entity.request.BaseRequest;
import com.evritro.mtf.entity.result.FloatIconResult;
import com.evritro.mtf.entity.result.MainNotificationResult;
import com.evritro.mtf.entity.result.QxzUserResult;
import com.evritro.mtf.qxz.desc.DescDetailFragment;
import com.evritro.mtf.qxz.desc.DescInfoActivity;
import com.evritro.mtf.utils.ResultUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The Me screen: the user's data, the service QQ group, the float share icon, the notices and
 * the entries to the other pages. Pages open the address that the user data's links give.
 */
public class MeFragment extends Fragment implements IMeView {

    // QQ's join-group scheme; the group's Android key completes it.
    static final String QQ_JOIN_GROUP = "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D";

    @BindView(R.id.iv_head)
    ImageView mivHead;
    @BindView(R.id.tv_nick)
    TextView mtvNick;
    @BindView(R.id.tv_level)
    TextView mtvLevel;
    @BindView(R.id.tv_phone)
    TextView mtvPhone;
    @BindView(R.id.lay_bind_phone)
    View mBindPhone;
    @BindView(R.id.tv_shifu_ID)
    TextView mtvShifuID;
    @BindView(R.id.tv_today_earn)
    TextView mtvTodayEarn;
    @BindView(R.id.tv_balance)
    TextView mtvBalance;
    @BindView(R.id.tv_withdraw_count)
    TextView mtvWithdrawCount;
    @BindView(R.id.tv_valid_desc_count)
    TextView mtvDescCount;
    @BindView(R.id.tv_total_desc_count)
    TextView mtvTotalDescCount;
    @BindView(R.id.tv_desc_desc_count)
    TextView mtvDescDescCount;
    @BindView(R.id.tv_share_tips)
    TextView mtvShareTips;
    @BindView(R.id.tv_invite_tips)
    TextView mtvInviteTips;
    @BindView(R.id.lay_input_code)
    View mviewInputCode;
    @BindView(R.id.tv_add_qq)
    TextView mtvAddQQ;
    @BindView(R.id.rcy_notices)
    RecyclerView mRecy;
    @BindView(R.id.view_share_activity)
    View mViewShareActivity;
    @BindView(R.id.iv_share_activity)
    ImageView mivShareActivity;
    @BindView(R.id.view_flipper)
    ViewFlipper mMarqueetv;
    @BindView(R.id.scroll_content)
    NestedScrollView mScrollContent;
    @BindView(R.id.iv_sign_activity)
    ImageView mivSignActivity;
    @BindView(R.id.iv_qxz_me_ad)
    ImageView mivBanner;
    @BindView(R.id.tv_activity_sign_title)
    TextView mtvActivitySignTitle;

    Unbinder mUnbinder;
    MePresent mPresent;
    /**
     * Null until getUserInfo accepts an answer; openLink, share and apprentice all read it.
     */
    QxzUserResult.Data mUser;
    /**
     * Set by showFloatIconInfoResult; the float icon's tap handler reads its link.
     */
    FloatIconResult.Data mFloatIcon;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // The layout manager is set now, but the adapter only once the notices arrive.
        mRecy.setLayoutManager(new LinearLayoutManager(getContext()));

        // A new presenter is made on each view creation, so returning from the back stack requests
        // the data again.
        mPresent = new MePresent();
        mPresent.attachView(this);
        // Both requests send a serialized BaseRequest, which has no fields.
        mPresent.getUserInfo(JSON.toJSONString(new BaseRequest()));
        mPresent.getConfig(JSON.toJSONString(new BaseRequest()));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresent.detachView();
        mUnbinder.unbind();
    }

    /**
     * These three view-state calls forward to the host, which must be a BaseActivity or the cast
     * throws.
     */
    @Override
    public void showLoadingView() {
        ((BaseActivity) getActivity()).showLoadingView();
    }

    @Override
    public void dismissLoadingView() {
        ((BaseActivity) getActivity()).dismissLoadingView();
    }

    @Override
    public void showError() {
        ((BaseActivity) getActivity()).showError();
    }

    @Override
    public void getUserInfo(QxzUserResult result) {
        // A rejected answer leaves mUser and the views as they were; ResultUtil.checkCode decides
        // whether it is accepted.
        if (!ResultUtil.checkCode(getContext(), result)) {
            return;
        }
        mUser = result.getData();
        // The circle crop uses the options that MyApplication built once.
        Glide.with(this).load(mUser.getPortrait()).apply(MyApplication.getInstance().getCircleOptions()).into(mivHead);
        mtvNick.setText(mUser.getNickname());
        mtvLevel.setText(mUser.getLevel());
        mtvPhone.setText(mUser.getPhone());
        // isEmpty treats null and an empty string alike, so a user without a phone sees the bind
        // entry.
        mBindPhone.setVisibility(TextUtils.isEmpty(mUser.getPhone()) ? View.VISIBLE : View.GONE);
        mtvShifuID.setText(mUser.getMasterId());
        // The master ID follows the same rule: without one, the invite-code entry is shown.
        mviewInputCode.setVisibility(TextUtils.isEmpty(mUser.getMasterId()) ? View.VISIBLE : View.GONE);
        mtvTodayEarn.setText(mUser.getTodayEarn());
        mtvBalance.setText(mUser.getBalance());
        mtvWithdrawCount.setText(mUser.getWithdrawCount());
        mtvDescCount.setText(mUser.getValidDesc());
        mtvTotalDescCount.setText(mUser.getTotalDesc());
        mtvDescDescCount.setText(mUser.getDescDesc());
        mtvShareTips.setText(mUser.getShareTips());
        mtvInviteTips.setText(mUser.getInviteTips());
        Glide.with(this).load(mUser.getBannerImage()).into(mivBanner);
        Glide.with(this).load(mUser.getSignImage()).into(mivSignActivity);
        mtvActivitySignTitle.setText(mUser.getSignTitle());
    }

    @Override
    public void showFloatIcon(String flag) {
        // Constant.SERVICE_QQ may still be null, so the tip is set only when the group is present.
        if (Constant.SERVICE_QQ != null) {
            mtvAddQQ.setText(Constant.SERVICE_QQ.getQqTips());
        }
        // Only the show branch starts the float icon request, so a hidden icon costs no request.
        if ("1".equals(flag)) {
            mViewShareActivity.setVisibility(View.VISIBLE);
            mPresent.getFloatIconInfo(JSON.toJSONString(new BaseRequest()));
        } else {
            mViewShareActivity.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFloatIconInfoResult(FloatIconResult result) {
        // The data is stored for the tap handler before the image loads.
        mFloatIcon = result.getData();
        Glide.with(this).load(mFloatIcon.getImage()).into(mivShareActivity);
    }

    @Override
    public void showNotificationView(MainNotificationResult result) {
        // One pass fills both the flipper and the list with the same texts.
        List<String> texts = new ArrayList<>();
        // Earlier notices are cleared, so a repeated answer replaces them rather than adding to
        // them.
        mMarqueetv.removeAllViews();
        for (MainNotificationResult.Notice notice : result.getData()) {
            texts.add(notice.getText());
            // The view is inflated with the flipper as parent but not attached, so its layout
            // params suit the flipper; addView attaches it.
            TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_text, mMarqueetv, false);
            tv.setText(notice.getText());
            mMarqueetv.addView(tv);
        }
        mMarqueetv.startFlipping();
        // A fresh adapter holds this answer's list.
        mRecy.setAdapter(new TextAdapter(texts));
    }

    /**
     * Looks up the page by name in the user's links and opens it in the browser. This needs mUser,
     * so it works only after getUserInfo has accepted an answer.
     */
    void openLink(String name) {
        ((BaseActivity) getActivity()).openUrl(mUser.getLinks().get(name));
    }

    /**
     * Each handler below passes one key of the links map, and that key must match the one the
     * server sends.
     */
    @OnClick({R.id.tv_level})
    void goLevel() {
        openLink("level");
    }

    @OnClick({R.id.lay_bind_phone})
    void bindPhone() {
        openLink("bindPhone");
    }

    @OnClick({R.id.lay_input_code})
    void inputInviteCode() {
        openLink("inviteCode");
    }

    @OnClick({R.id.lay_teach})
    void goTeach() {
        openLink("teach");
    }

    @OnClick({R.id.tv_withdraw})
    void withdraw() {
        openLink("withdraw");
    }

    @OnClick({R.id.lay_setting})
    void goSetting() {
        openLink("setting");
    }

    @OnClick({R.id.iv_card_more, R.id.tv_card_more})
    void goTodayEarn() {
        openLink("todayEarn");
    }

    @OnClick({R.id.iv_qxz_me_ad})
    void goBannerAd() {
        openLink("banner");
    }

    @OnClick({R.id.lay_sign_activity})
    void goSignActivity() {
        openLink("signActivity");
    }

    @OnClick({R.id.lay_share})
    void share() {
        ((BaseActivity) getActivity()).shareText(mUser.getShareText());
    }

    /**
     * Replaces this fragment in the activity's container and records the step on the back stack,
     * so Back returns to the Me screen, whose view is then rebuilt.
     */
    @OnClick({R.id.lay_apprentice})
    void apprentice() {
        // getFragmentManager is the manager that holds this fragment, the same one MainActivity
        // added it with.
        getFragmentManager().beginTransaction()
                .replace(R.id.container, DescDetailFragment.newInstance(mUser))
                .addToBackStack(null)
                .commit();
    }

    /**
     * Both entries open the same details screen with no arguments.
     */
    @OnClick({R.id.lay_desc_contri})
    void goDescContri() {
        DescInfoActivity.start(getContext());
    }

    @OnClick({R.id.lay_desc_info})
    void goDescCount() {
        DescInfoActivity.start(getContext());
    }

    /**
     * Joins the group in the QQ app; where no app handles that, its web link opens.
     */
    @OnClick({R.id.lay_add_qq})
    void goAddQQ() {
        // Read from Constant at tap time, since it is set once the configuration has loaded.
        ServiceQQBeen qq = Constant.SERVICE_QQ;
        // The group key is appended to the scheme prefix as it is, without encoding.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(QQ_JOIN_GROUP + qq.getQqKeyAndroid()));
        // resolveActivity returns null when no installed app handles the scheme.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        } else {
            ((BaseActivity) getActivity()).openUrl(qq.getQqLink());
        }
    }

    /**
     * Opens the link from the latest float icon answer.
     */
    @OnClick({R.id.iv_share_activity})
    void onClickShareActivity() {
        ((BaseActivity) getActivity()).openUrl(mFloatIcon.getLink());
    }

    @OnClick({R.id.iv_share_activity_close})
    void closeShareActivity() {
        // Only the container is hidden and nothing is stored, so the choice is not remembered.
        mViewShareActivity.setVisibility(View.GONE);
    }
}
