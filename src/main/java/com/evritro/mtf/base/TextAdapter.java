/*
 * RecyclerView adapter that inflates item_text for each row and binds the string at that row's
 * position. The list is kept by reference, not copied.
 */
package com.evritro.mtf.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evritro.mtf.R;

import java.util.List;

/**
 * Shows a list of texts, one row each.
 */
public class TextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read on every bind and count. Changes made by the owner appear only after a notify call on
     * the adapter.
     */
    List<String> data;

    public TextAdapter(List<String> data) {
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract. Nothing is
        // cached in the holder, since the row is a single view.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    /**
     * The root view of item_text must be a TextView, or this cast throws ClassCastException.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(data.get(position));
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list.
        return data.size();
    }
}
