/*
 * Shows a list of drawable resource ids by setting each id directly on the row's iv view, without
 * Glide, so each Integer must be a valid drawable id.
 */
package com.evbenix.eisb.uzi.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pocket.wallpaper.theme.R;

public class SelectBgAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public SelectBgAdapter(List<Integer> newData) {
        super(R.layout.item_select_bg, newData);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv, item);
    }
}
