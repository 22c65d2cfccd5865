/*
 * Binds SelectBgActivity's topBar and list fields from R.id.topbar and R.id.list, throwing if
 * either view is absent or of another type; unbind clears neither field.
 */
package com.evbenix.eisb.uzi.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import pocket.wallpaper.theme.R;

public class SelectBgActivity_ViewBinding implements Unbinder {
    @UiThread
    public SelectBgActivity_ViewBinding(SelectBgActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
