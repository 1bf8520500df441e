/*
 * Recruit screen built from a user Data that arrives as a JSON string in the fragment's arguments,
 * so after recreation it rebuilds from those arguments without any request. onCreateView binds the
 * views, parses the user and fills every text and image at once. Clicks then open the user's links
 * in the browser, start DescInfoActivity, share text, copy the invite code, scroll to a share
 * section or save a section as a PNG. It uses only Constant's configuration and the host
 * BaseActivity's helpers beyond the user itself.
 */
package com.evritro.mtf.qxz.desc;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.evritro.mtf.R;
import com.evritro.mtf.base.BaseActivity;
import com.evritro.mtf.base.Constant;
import com.evritro.mtf.base.TextAdapter;
import com.evritro.mtf.entity.result.QxzUserResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The recruit screen: the user's disciples and income, the invite code and the five ways to
 * share it, each a section of lay_share_body in the order of the share buttons.
 */
public class DescDetailFragment extends Fragment {

    /**
     * Argument key under which newInstance stores the serialized user.
     */
    static final String KEY_USER = "user";

    @BindView(R.id.sv_content)
    NestedScrollView mSV;
    @BindView(R.id.tv_valid_desc_count)
    TextView mtvValidDescCount;
    @BindView(R.id.tv_total_desc_count)
    TextView mtvTotalDescCount;
    @BindView(R.id.tv_desc_desc_count)
    TextView mtvDescDescCount;
    @BindView(R.id.tv_desc_income)
    TextView mtvDescIncome;
    @BindView(R.id.tv_income_from_desc)
    TextView mtvIncomeFromDesc;
    @BindView(R.id.tv_income_from_desc_desc)
    TextView mtvIncomeFromDescDesc;
    @BindView(R.id.tv_today_desc_num)
    TextView mtvTodayDescNum;
    @BindView(R.id.tv_code)
    TextView mtvCode;
    @BindView(R.id.rcy_doc)
    RecyclerView mRecyDoc;
    @BindView(R.id.tv_level)
    TextView mtvLevel;
    @BindView(R.id.tv_award_per_valid_tip)
    TextView mtvAwardPerValidTip;
    @BindView(R.id.tv_share_money)
    TextView mtvShareMoney;
    @BindView(R.id.lay_share_body)
    View mShareBody;
    @BindView(R.id.tv_total_desc_income)
    TextView mtvTotalDescIncome;
    @BindView(R.id.tv_share_type_4_code)
    TextView mtvShareType4Code;
    @BindView(R.id.iv_code)
    ImageView mivCode;
    @BindView(R.id.iv_share_type_4_code_one)
    ImageView mivShareType4CodeOne;
    @BindView(R.id.iv_share_type_4_code_two)
    ImageView mivShareType4CodeTwo;

    Unbinder mUnbinder;
    QxzUserResult.Data mUser;

    /**
     * Use this instead of the constructor, because the system recreates fragments through the
     * empty constructor and restores only their arguments, so the user must travel in them.
     */
    public static DescDetailFragment newInstance(QxzUserResult.Data user) {
        DescDetailFragment fragment = new DescDetailFragment();
        Bundle args = new Bundle();
        // Serializing to a string spares the bean from being Parcelable; fastjson writes it
        // through its getters.
        args.putString(KEY_USER, JSON.toJSONString(user));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_desc_detail, container, false);
        // Binding must come first, because every @BindView field is null until it returns.
        mUnbinder = ButterKnife.bind(this, view);
        // The user is parsed anew on each view creation, so returning from the back stack rebuilds
        // the screen from the same snapshot, not from fresher data.
        mUser = JSON.parseObject(getArguments().getString(KEY_USER), QxzUserResult.Data.class);

        mtvValidDescCount.setText(mUser.getValidDesc());
        mtvTotalDescCount.setText(mUser.getTotalDesc());
        mtvDescDescCount.setText(mUser.getDescDesc());
        mtvDescIncome.setText(mUser.getDescIncome());
        mtvTodayDescNum.setText(mUser.getTodayDescNum());
        mtvCode.setText(mUser.getInviteCode());
        // The invite code is shown in two views, and both read the same field.
        mtvShareType4Code.setText(mUser.getInviteCode());
        mtvLevel.setText(mUser.getLevel());
        mtvAwardPerValidTip.setText(mUser.getAwardTip());
        // These four texts come from Constant, not from the user, so they show empty until the
        // configuration has loaded.
        mtvIncomeFromDesc.setText(Constant.EARN_SHARE_FROM_DESC);
        mtvIncomeFromDescDesc.setText(Constant.EARN_SHARE_FROM_SUBDESC);
        mtvTotalDescIncome.setText(Constant.EARN_SHARE_TOTAL);
        mtvShareMoney.setText(Constant.SHARE_FOR_USER_PRICE_TEXT);
        Glide.with(this).load(mUser.getQrImage()).into(mivCode);
        Glide.with(this).load(mUser.getQrImage()).into(mivShareType4CodeOne);
        // The second share image is the official account's image from Constant, not the user's QR.
        Glide.with(this).load(Constant.WECHAT_OFFICIAL_ACCOUNT_IMAGE).into(mivShareType4CodeTwo);
        mRecyDoc.setLayoutManager(new LinearLayoutManager(getContext()));
        // The docs list goes to TextAdapter unchanged and must not be null.
        mRecyDoc.setAdapter(new TextAdapter(mUser.getDocs()));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views, which the fragment can outlive while it sits on the back
        // stack.
        mUnbinder.unbind();
    }

    /**
     * Three views open the same level link from the user's links map.
     */
    @OnClick({R.id.tv_level, R.id.tv_award_per_valid_tip, R.id.lay_rule_tips})
    void goLevel() {
        ((BaseActivity) getActivity()).openUrl(mUser.getLinks().get("level"));
    }

    /**
     * Both count blocks open the same details screen without passing any user data along.
     */
    @OnClick({R.id.lay_valid_desc_count, R.id.lay_total_desc_count})
    void goDescInfo() {
        DescInfoActivity.start(getContext());
    }

    /**
     * The text and the icon share one handler for the income link.
     */
    @OnClick({R.id.tv_desc_desc_income_tip_more, R.id.iv_desc_desc_income_tip_more})
    void goIncomeInfo() {
        ((BaseActivity) getActivity()).openUrl(mUser.getLinks().get("income"));
    }

    /**
     * The buttons stand in one row in the order of the sections, so a button's place in its row
     * is its section's place in lay_share_body.
     */
    @OnClick({R.id.btn_share_1, R.id.btn_share_2, R.id.btn_share_3, R.id.btn_share_4, R.id.btn_share_5})
    void goShareType(View v) {
        // A button's index in its row picks the section: the third button has index 2, so the
        // third child of lay_share_body is the target. Each button therefore needs a section in
        // the same place.
        int index = ((ViewGroup) v.getParent()).indexOfChild(v);
        // getChildAt returns null when the index is past the last section, so the numbers of
        // buttons and sections must match.
        View section = ((ViewGroup) mShareBody).getChildAt(index);
        // section.getTop is relative to lay_share_body, so the body's own top is added to get a
        // position in the scroll content. For example, a body top of 600 and a section top of 250
        // scroll to 850. This assumes lay_share_body is a direct child of that content.
        mSV.scrollTo(0, mShareBody.getTop() + section.getTop());
    }

    @OnClick({R.id.lay_share_weichat})
    void shareNormal() {
        ((BaseActivity) getActivity()).shareText(mUser.getShareText());
    }

    /**
     * Fills R.string.share_income with the desc income first and the share text second, so the
     * string's placeholders must follow that order.
     */
    @OnClick({R.id.lay_go_share_income})
    void shareIncome() {
        ((BaseActivity) getActivity()).shareText(getString(R.string.share_income, mUser.getDescIncome(), mUser.getShareText()));
    }

    @OnClick({R.id.lay_copy_code})
    void copyCode() {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The label "code" only describes the clip; the clipboard's content is the invite code.
        clipboard.setPrimaryClip(ClipData.newPlainText("code", mUser.getInviteCode()));
        Toast.makeText(getContext(), R.string.code_copied, Toast.LENGTH_SHORT).show();
    }

    /**
     * Saves what the view shows as a PNG in the app's pictures folder.
     */
    @OnClick({R.id.lay_share_qr_one, R.id.lay_share_qr_two})
    void saveBitmap(View v) {
        // Draws the view at its laid-out size. A view that has not been laid out has a width or
        // height of 0, and createBitmap rejects that.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        // App-specific external storage needs no storage permission from API 19 on, and using the
        // time in milliseconds as the name makes each save a new file.
        File file = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".png");
        // try-with-resources closes the stream on every path, including the IOException branch.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            Toast.makeText(getContext(), getString(R.string.saved_to, file.getPath()), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            ((BaseActivity) getActivity()).showError();
        }
    }

    @OnClick({R.id.tv_save_share_type_2})
    void saveShareType2() {
        // Index 1 is the second section of lay_share_body, the same one the second share button
        // scrolls to.
        saveBitmap(((ViewGroup) mShareBody).getChildAt(1));
    }
}
