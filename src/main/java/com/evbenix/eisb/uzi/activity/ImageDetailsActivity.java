/*
 * Shows a list of image addresses one page at a time in a ViewPager2. Callers launch it through
 * Companion.start, which packs the start position and the address list into the Intent extras that
 * initViews reads back.
 */
package com.evbenix.eisb.uzi.activity;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.evbenix.eisb.uzi.adapter.ImageDetailsAdapter;
import com.evbenix.eisb.uzi.base.BaseActivity;

import java.util.ArrayList;

import pocket.wallpaper.theme.R;

/**
 * Pages through the "urls" extra, opening at "position".
 */
public class ImageDetailsActivity extends BaseActivity {
    /**
     * Static holder, so callers write ImageDetailsActivity.Companion.start(context, position,
     * urls).
     */
    public static final Companion Companion = new Companion();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_details;
    }

    @Override
    protected void initViews() {
        ImageDetailsAdapter adapter = new ImageDetailsAdapter(this);
        adapter.setImages(getIntent().getStringArrayListExtra("urls"));
        ViewPager2 pager = findViewById(R.id.view_pager);
        pager.setAdapter(adapter);
        // false jumps straight to the start page without the scroll animation. A missing position
        // extra falls back to the first page.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0), false);
    }

    public static final class Companion {
        private Companion() {
        }

        public void start(Context context, int position, ArrayList<String> urls) {
            Intent intent = new Intent(context, ImageDetailsActivity.class);
            intent.putExtra("position", position);
            intent.putStringArrayListExtra("urls", urls);
            context.startActivity(intent);
        }
    }
}
