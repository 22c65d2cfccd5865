/*
 * Binds DataModel items to rows by loading each item's image field with Glide into the row's img
 * view, with no placeholder.
 */
package com.evbenix.eisb.uzi.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evbenix.eisb.uzi.entity.DataModel;

import pocket.wallpaper.theme.R;

public class HomeAdapter1 extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    @Override
    protected void convert(@NonNull BaseViewHolder helper, DataModel item) {
        Glide.with(getContext()).load(item.image).into((ImageView) helper.findView(R.id.img));
    }

    /**
     * Passes layout id 0 and a null list to the base adapter, and being protected it is only
     * reachable from this package or subclasses.
     */
    protected HomeAdapter1() {
        super(0, null);
    }
}
