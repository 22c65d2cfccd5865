// Stand-in for BaseQuickAdapter's OnItemClickListener.
package com.chad.library.adapter.base.d;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface d_2 {
    void c(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
