/*
 * Lets the user pick one of twenty bundled background images from a two-column staggered grid and
 * returns its resource id to the caller. start launches it for a result with request code 103. A
 * tap puts the chosen id in the result Intent, sets RESULT_OK and closes; the back button closes
 * without setting a result.
 */
package com.evbenix.eisb.uzi.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evbenix.eisb.uzi.ad.AdActivity;
import com.evbenix.eisb.uzi.adapter.SelectBgAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Arrays;

import pocket.wallpaper.theme.R;

public class SelectBgActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;

    private SelectBgAdapter adapter;

    /**
     * Grid position n maps to index n here; boxed Integer lets Arrays.asList produce the
     * List<Integer> the adapter takes.
     */
    private Integer[] imageResIds = {R.mipmap.fs0, R.mipmap.fs1,
            R.mipmap.fs2, R.mipmap.fs3, R.mipmap.fs4, R.mipmap.fs5,
            R.mipmap.fs6, R.mipmap.fs7, R.mipmap.fs8, R.mipmap.fs9,
            R.mipmap.fs10, R.mipmap.fs11, R.mipmap.fs12, R.mipmap.fs13,
            R.mipmap.fs14, R.mipmap.fs15, R.mipmap.fs16, R.mipmap.fs17,
            R.mipmap.fs18, R.mipmap.fs19};

    /**
     * Finishing here sets no result, so the caller gets RESULT_CANCELED with no data.
     */
    private void onBackClick(View v) {
        finish();
    }

    public static void start(Activity activity) {
        // The caller's onActivityResult must match request code 103 to recognise this screen's
        // reply.
        activity.startActivityForResult(
                new Intent(activity, SelectBgActivity.class), 103);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_bg;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("选择背景");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        adapter = new SelectBgAdapter(Arrays.asList(imageResIds));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                             @NonNull View view,
                             int position) {
                Intent intent = new Intent();
                // The result travels under the key "imgResId" as an Integer.
                intent.putExtra("imgResId", SelectBgActivity.this.adapter.getItem(position));
                // The result is set before finish so it is delivered; RESULT_OK tells the caller
                // the "imgResId" extra is present.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        list.setLayoutManager(
                new StaggeredGridLayoutManager(2,
                        StaggeredGridLayoutManager.VERTICAL));
        list.setAdapter(adapter);
    }
}
