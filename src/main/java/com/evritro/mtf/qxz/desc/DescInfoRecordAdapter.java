/*
 * Adapts a list of DescInfoItemBeen records to rows of item_desc_info, one row per list entry. The
 * list is the one the owner passed in, so the owner changes it and then notifies the adapter.
 */
package com.evritro.mtf.qxz.desc;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evritro.mtf.R;
import com.evritro.mtf.application.MyApplication;
import com.evritro.mtf.entity.been.DescInfoItemBeen;

import java.util.List;

public class DescInfoRecordAdapter extends RecyclerView.Adapter<DescInfoRecordAdapter.ViewHolder> {

    Context context;
    List<DescInfoItemBeen> data;

    public DescInfoRecordAdapter(Context context, List<DescInfoItemBeen> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but with attachToRoot false gives the row the parent's layout
        // params and leaves adding it to RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_desc_info, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DescInfoItemBeen been = data.get(position);
        // Rows are numbered from one: position 0 shows 1.
        holder.tvPosition.setText(String.valueOf(position + 1));
        holder.tvPhone.setText(been.getPhone());
        holder.tvState.setText(been.getStatus());
        // Both branches set a colour, since a recycled holder would otherwise keep the colour from
        // its previous row.
        if (been.getStatus().equals("尚未提现")) {
            holder.tvState.setTextColor(Color.parseColor("#f78311"));
        } else {
            holder.tvState.setTextColor(Color.parseColor("#646464"));
        }
        holder.tvTime.setText(been.getTime());
        holder.tvMoney.setText("￥" + been.getMoney());
        // Only the last row hides its divider: with three items, positions 0 and 1 show it and
        // position 2 does not.
        if (position != data.size() - 1) {
            holder.viewLine.setVisibility(View.VISIBLE);
        } else {
            holder.viewLine.setVisibility(View.GONE);
        }
        // Glide loads the portrait into ivHead using the application's circle options.
        Glide.with(context).load(been.getPortrait()).apply(MyApplication.getInstance().getCircleOptions()).into(holder.ivHead);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_position)
        TextView tvPosition;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.view_line)
        View viewLine;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means each holder's fields are filled once, when its row
            // is inflated.
            ButterKnife.bind(this, itemView);
        }
    }
}
