/*
 * Drawing-tools tab listing twenty bundled images in a two-column grid, with a draw button and a
 * feed ad. Tapping an image stores its resource id in selectedResId, and tapping the button stores
 * the button's id in pendingDrawClick; both then request an interstitial ad. The next onVisible
 * call starts WhiteBoardActivity for each pending action, passing the chosen image under
 * "imgResId", then clears both.
 */
package com.evbenix.eisb.uzi.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evbenix.eisb.uzi.activity.WhiteBoardActivity;
import com.evbenix.eisb.uzi.ad.AdFragment;
import com.evbenix.eisb.uzi.adapter.Tab3Adapter;
import com.evbenix.eisb.uzi.decoration.GridSpaceItemDecoration;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import pocket.wallpaper.theme.R;

public class Tab3Frament extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.draw_btn)
    QMUIAlphaImageButton draw_btn;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl)
    FrameLayout fl;

    private Tab3Adapter adapter;
    /**
     * View.NO_ID means no draw click is pending. Otherwise it holds the clicked view's id, which is only
     * compared with View.NO_ID.
     */
    private int pendingDrawClick = View.NO_ID;
    /**
     * null means no image tap is pending; otherwise it holds a drawable resource id taken from the
     * grid's list.
     */
    private Integer selectedResId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        showFeedAd(fl);
        topbar.setTitle("绘画工具");
        // Order matters: grid position 0 is fs10 and position 10 is fs0, and getItem in the click
        // listener reads by this order.
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.fs10);
        list.add(R.mipmap.fs11);
        list.add(R.mipmap.fs12);
        list.add(R.mipmap.fs13);
        list.add(R.mipmap.fs14);
        list.add(R.mipmap.fs15);
        list.add(R.mipmap.fs16);
        list.add(R.mipmap.fs17);
        list.add(R.mipmap.fs18);
        list.add(R.mipmap.fs19);
        list.add(R.mipmap.fs0);
        list.add(R.mipmap.fs1);
        list.add(R.mipmap.fs2);
        list.add(R.mipmap.fs3);
        list.add(R.mipmap.fs4);
        list.add(R.mipmap.fs5);
        list.add(R.mipmap.fs6);
        list.add(R.mipmap.fs7);
        list.add(R.mipmap.fs8);
        list.add(R.mipmap.fs9);
        rv.setLayoutManager(new GridLayoutManager(context, 2));
        rv.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 15), QMUIDisplayHelper.dp2px(context, 10)));
        adapter = new Tab3Adapter(list);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Reads from the adapter field, which holds the Integer list built above.
                selectedResId = adapter.getItem(position);
                showInterstitialAd();
            }
        });

        draw_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any id other than View.NO_ID marks the draw click as pending.
                pendingDrawClick = v.getId();
                showInterstitialAd();
            }
        });

    }

    @Override
    protected void onVisible() {
        topbar.post(new Runnable() {
            @Override
            public void run() {
                // The two checks are independent. If the button and an image were both tapped
                // before this runs, startActivity is called twice: first with no extra, then with
                // the image.
                if (pendingDrawClick != View.NO_ID) {
                    startActivity(new Intent(context, WhiteBoardActivity.class));
                }
                // Cleared whether or not it was set, so a later onVisible with no new click starts
                // nothing from this branch.
                pendingDrawClick = View.NO_ID;

                if (selectedResId != null) {
                    Intent intent = new Intent(context, WhiteBoardActivity.class);
                    intent.putExtra("imgResId", selectedResId);
                    startActivity(intent);
                }
                // Cleared the same way, so each image tap starts at most one activity.
                selectedResId = null;
            }
        });
    }
}
