/*
 * Binds the whiteboard screen's sketch view, its content and control containers, its tool buttons,
 * banner area, back icon and sketchGV grid from the inflated view. Each lookup throws if its view
 * is absent, and the typed ones also throw on a type mismatch. Binding therefore either fills
 * every field or fails, and unbind clears nothing, so the fields keep their views.
 */
package com.evbenix.eisb.uzi.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbenix.eisb.uzi.view.SketchView;

import pocket.wallpaper.theme.R;

/**
 * drawContentView and controlLayout are bound by id alone with findRequiredView, while the rest
 * are type-checked with findRequiredViewAsType. sketchGV comes from R.id.sketch_data_gv, and every
 * id here must exist in the layout.
 */
public class WhiteBoardActivity_ViewBinding implements Unbinder {
    @UiThread
    public WhiteBoardActivity_ViewBinding(WhiteBoardActivity target, View source) {
        target.mSketchView = Utils.findRequiredViewAsType(source, R.id.sketch_view, "field 'mSketchView'", SketchView.class);
        // Untyped lookups return plain View, so these two fields accept any view class the layout
        // puts at those ids.
        target.drawContentView = Utils.findRequiredView(source, R.id.contentView, "field 'drawContentView'");
        target.controlLayout = Utils.findRequiredView(source, R.id.controlLayout, "field 'controlLayout'");
        // All the button fields are ImageView, so each of these ids must name an ImageView or a
        // subclass of it.
        target.btn_stroke = Utils.findRequiredViewAsType(source, R.id.btn_stroke, "field 'btn_stroke'", ImageView.class);
        target.btn_eraser = Utils.findRequiredViewAsType(source, R.id.btn_eraser, "field 'btn_eraser'", ImageView.class);
        target.btn_undo = Utils.findRequiredViewAsType(source, R.id.btn_undo, "field 'btn_undo'", ImageView.class);
        target.btn_redo = Utils.findRequiredViewAsType(source, R.id.btn_redo, "field 'btn_redo'", ImageView.class);
        target.btn_photo = Utils.findRequiredViewAsType(source, R.id.btn_photo, "field 'btn_photo'", ImageView.class);
        target.btn_background = Utils.findRequiredViewAsType(source, R.id.btn_background, "field 'btn_background'", ImageView.class);
        target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", ImageView.class);
        target.btn_empty = Utils.findRequiredViewAsType(source, R.id.btn_empty, "field 'btn_empty'", ImageView.class);
        target.btn_drag = Utils.findRequiredViewAsType(source, R.id.btn_drag, "field 'btn_drag'", ImageView.class);
        // Here bannerView must be a FrameLayout, narrower than the ViewGroup accepted for the
        // same-named field in SimplePlayer.
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        target.back_icon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'back_icon'", ImageView.class);
        target.sketchGV = Utils.findRequiredViewAsType(source, R.id.sketch_data_gv, "field 'sketchGV'", GridView.class);
    }

    @Override
    public void unbind() {
    }
}
