/*
 * Binds a list of image URL strings to rows of the item_more_adapter layout, one image per row.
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

public class MoreAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MoreAdapter(@Nullable List<String> data) {
        super(R.layout.item_more_adapter, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // Glide loads the URL into the row's img view and shows the empty-image placeholder until
        // the load completes.
        Glide.with(getContext()).load(item).placeholder(R.mipmap.ic_empty).into((ImageView) helper.findView(R.id.img));
    }
}
