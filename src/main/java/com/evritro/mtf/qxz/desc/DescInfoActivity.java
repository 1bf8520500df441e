/*
 * Shows a titled screen with total and valid counts and a record list, filled by one request made
 * through DescInfoPresent when the activity is created. The presenter calls back into
 * showDescInfo, which refills the shared list in place and refreshes the counts.
 */
package com.evritro.mtf.qxz.desc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.evritro.mtf.R;
import com.evritro.mtf.base.BaseActivity;
import com.evritro.mtf.entity.been.DescInfoItemBeen;
import com.evritro.mtf.entity.request.BaseRequest;
import com.evritro.mtf.entity.result.DescInfoResult;
import com.evritro.mtf.utils.ResultUtil;

import java.util.ArrayList;
import java.util.List;

public class DescInfoActivity extends BaseActivity implements IDescInfoView {

    @BindView(R.id.tv_activity_title)
    TextView mtvTitle;
    @BindView(R.id.tv_total_desc_count)
    TextView mtvTotalDescCount;
    @BindView(R.id.tv_valid_desc_count)
    TextView mtvValidDescCount;
    @BindView(R.id.recy_record)
    RecyclerView mRecy;

    DescInfoRecordAdapter mAdapter;
    List<DescInfoItemBeen> mDatas;

    DescInfoPresent mPresent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_desc_info);
        // Must come before init, which writes to the bound title and list views.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mtvTitle.setText("徒弟详情");

        mDatas = new ArrayList<>();
        // The adapter keeps this same list object, so later updates change its contents rather
        // than replacing it.
        mAdapter = new DescInfoRecordAdapter(this, mDatas);
        mRecy.setLayoutManager(new LinearLayoutManager(this));
        mRecy.setAdapter(mAdapter);

        mPresent = new DescInfoPresent();
        mPresent.attachView(this);
        // An empty BaseRequest is sent as its JSON text, which the presenter turns back into a
        // string map.
        mPresent.getDescInfo(JSON.toJSONString(new BaseRequest()));
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, DescInfoActivity.class);
        context.startActivity(intent);
    }

    @OnClick({
            R.id.iv_back
    })
    void back() {
        finish();
    }

    @Override
    public void showDescInfo(DescInfoResult result) {
        // The list and counts change only when ResultUtil.checkCode accepts the result; otherwise
        // the screen keeps its previous values.
        if (ResultUtil.checkCode(this, result)) {
            mDatas.clear();
            List<DescInfoItemBeen> items = result.getData().getItems();
            // A null item list leaves the cleared list empty, so old rows disappear rather than
            // staying on screen.
            if (items != null) {
                mDatas.addAll(items);
            }
            mAdapter.notifyDataSetChanged();
            // Appending an empty string makes a String, so the CharSequence form of setText is
            // used whatever type the getter returns.
            mtvTotalDescCount.setText(result.getData().getTotalDesc() + "");
            mtvValidDescCount.setText(result.getData().getValidDesc() + "");
        }

    }
}
