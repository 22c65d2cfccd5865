/*
 * Shows a list of Integer items in item_tab3_adapter rows, passing each to Glide, which treats an
 * Integer as a resource id, with no placeholder.
 */
package com.evbenix.eisb.uzi.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pocket.wallpaper.theme.R;

public class Tab3Adapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public Tab3Adapter(@Nullable List<Integer> data) {
        super(R.layout.item_tab3_adapter, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Integer item) {
        Glide.with(getContext()).load(item).into((ImageView) helper.findView(R.id.img));
    }

}
