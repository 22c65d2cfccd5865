/*
 * Backs a grid of sketch pages, with one extra cell after the pages that acts as an add button.
 * getView inflates or reuses a row. bindItemViews then finds the cell's views and sends taps on
 * the page, delete and add views to the SketchCallback. bindItem shows either the add button or
 * the page's preview, number and delete button. Each cell's height is its measured width divided
 * by the screen's width-to-height ratio, so every cell takes the screen's shape.
 */
package com.evbenix.eisb.uzi.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evbenix.eisb.uzi.sketch.SketchPage;
import com.evbenix.eisb.uzi.utils.ScreenUtils;

import java.util.List;

import pocket.wallpaper.theme.R;

public class SketchAdapter extends BaseAdapter {

    /**
     * Screen width over height, fixed when the adapter is built; a 1080 by 2340 screen gives about
     * 0.4615.
     */
    float aspectRatio;
    private LayoutInflater inflater;
    List<SketchPage> sketches;
    private SketchCallback callback;
    /**
     * Height of the last measured cell, reused for cells not yet measured; it is 0 until some cell
     * has been measured.
     */
    int lastHeight;
    private Context context;

    public SketchAdapter(Context context, List<SketchPage> sketches,
                         SketchCallback callback) {
        this.context = context;
        aspectRatio = (float) ScreenUtils.getScreenSize(context).x / ScreenUtils.getScreenSize(context).y;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.callback = callback;
        this.sketches = sketches;
    }

    @Override
    public int getCount() {
        // One extra slot for the add button
        return sketches.size() + 1;
    }

    @Override
    public SketchPage getItem(int position) {
        // Valid only for positions below sketches.size(); the add cell's position has no page
        // behind it.
        return sketches.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class SketchItemHolder {
        View rootView;
        View layView;
        ImageView sketchView;
        ImageView deleteView;
        TextView numberView;
        ImageView addView;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        if (rowView == null) {
            rowView = inflater.inflate(R.layout.grid_item_sketch_data, null);
        }
        // A fresh holder is built on every call and never stored as a tag, so the views are looked
        // up and the listeners reattached each time, capturing this call's position.
        final SketchItemHolder h = new SketchItemHolder();
        bindItemViews(rowView, h, position);
        bindItem(h, position);
        return rowView;
    }


    private void bindItemViews(View rowView, final SketchItemHolder h,
                               final int position) {
        h.rootView = rowView.findViewById(R.id.grid_sketch_root_view);
        h.layView = rowView.findViewById(R.id.grid_sketch_lay);
        h.layView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                callback.onSketchClick(getItem(position));
            }
        });
        h.sketchView = rowView.findViewById(R.id.grid_sketch);
        h.deleteView = rowView.findViewById(R.id.grid_delete);
        h.deleteView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // getCount counts the add cell, so this check passes whenever at least one page
                // exists.
                if (getCount() > 1 && callback != null) {
                    callback.onDeleteClick(position);
                }
            }
        });
        h.numberView = rowView.findViewById(R.id.grid_number);
        h.addView = rowView.findViewById(R.id.grid_add);
        h.addView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With 10 pages getCount is 11, so adding stops at 10 pages and a limit toast
                // appears instead; the toast also appears when no callback is set.
                if (callback != null && getCount() < 11) {
                    callback.onAddClick();
                } else {
                    Toast.makeText(context, "画板已达最大数量",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void bindItem(SketchItemHolder h, int position) {
        // The add cell is the last position and is only treated as one while at least one page
        // exists.
        if (getCount() > 1 && position == getCount() - 1) {
            // The last item is an add button
            setButtonsVisible(h, true);
        } else {
            setButtonsVisible(h, false);
            // getCount above 2 means at least two pages, so the only remaining page can never show
            // a delete button.
            if (getCount() > 2) {
                h.deleteView.setVisibility(View.VISIBLE);
            } else {
                // Hide delete while only one sketch remains
                h.deleteView.setVisibility(View.GONE);
            }

            // Bind Content
            if (getItem(position) != null) {
                BitmapDrawable drawable = new BitmapDrawable(context.getResources(),
                        getItem(position).preview);
                h.sketchView.setImageDrawable(drawable);
            }

            // Page numbers start at 1, so position 0 shows 1.
            h.numberView.setText((position + 1) + "");
        }

        // Set the correct height for the cell
        ViewGroup.LayoutParams params = h.rootView.getLayoutParams();
        if (h.rootView.getMeasuredWidth() == 0) {
            // Cell not measured yet: reuse the last known height
            params.height = lastHeight;
        } else {
            // With a ratio of 0.4615, a cell measured 200 pixels wide gets a height of 433 pixels,
            // the int cast dropping the fraction.
            lastHeight = (int) (h.rootView.getMeasuredWidth() / aspectRatio);
            params.height = lastHeight;
        }
    }

    /**
     * Shows either the page content or the add button, never both in the same cell.
     */
    void setButtonsVisible(SketchItemHolder h, boolean addVisible) {
        if (addVisible) {
            h.layView.setVisibility(View.GONE);
            h.addView.setVisibility(View.VISIBLE);
        } else {
            h.layView.setVisibility(View.VISIBLE);
            h.addView.setVisibility(View.GONE);
        }
    }

    public interface SketchCallback {
        void onSketchClick(SketchPage sketch);
        void onDeleteClick(int position);
        void onAddClick();

    }
}
