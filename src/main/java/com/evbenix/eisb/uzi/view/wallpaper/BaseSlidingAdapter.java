/*
 * Adds tap handling to a RecyclerView adapter. Each bind sets a click listener that reports the
 * holder's current position and the tapped view to onItemClick.
 */
package com.evbenix.eisb.uzi.view.wallpaper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Pager adapter whose pages report a tap through onItemClick(position, view).
 */
public abstract class BaseSlidingAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract void onItemClick(int position, View view);

    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        // The position is read when the click happens, not at bind time, so a tap after items have
        // moved still reports the current index.
        holder.itemView.setOnClickListener(v -> onItemClick(holder.getBindingAdapterPosition(), v));
        super.onBindViewHolder(holder, position, payloads);
    }
}
