/*
 * Category tab with four fixed category tiles above a two-column image grid and a feed ad. A tile
 * tap stores a type from 1 to 4 in moreType, and a grid tap stores the position in imageIndex;
 * both then request an interstitial ad. The next onVisible call runs handlePendingClick. It opens
 * MoreActivity for a stored type or, failing that, ImageDetailsActivity for a stored position,
 * then clears both. Tile titles are set in code, and tile pictures are loaded by URL with Glide.
 */
package com.evbenix.eisb.uzi.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evbenix.eisb.uzi.activity.ImageDetailsActivity;
import com.evbenix.eisb.uzi.activity.MoreActivity;
import com.evbenix.eisb.uzi.ad.AdFragment;
import com.evbenix.eisb.uzi.adapter.MoreAdapter;
import com.evbenix.eisb.uzi.data.ImageCatalog;
import com.evbenix.eisb.uzi.decoration.GridSpaceItemDecoration;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import pocket.wallpaper.theme.R;

public class Tab2Frament extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.title3)
    TextView title3;
    @BindView(R.id.title4)
    TextView title4;
    @BindView(R.id.img1)
    QMUIRadiusImageView2 img1;
    @BindView(R.id.img2)
    QMUIRadiusImageView2 img2;
    @BindView(R.id.img3)
    QMUIRadiusImageView2 img3;
    @BindView(R.id.img4)
    QMUIRadiusImageView2 img4;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl)
    FrameLayout fl;

    private MoreAdapter adapter;
    /**
     * -1 means no tile tap is pending; otherwise it holds 1 to 4, set by onClick for img1 to img4.
     */
    private int moreType = -1;
    /**
     * RecyclerView.NO_POSITION means no grid tap is pending. Otherwise it is a position in imageUrls.
     */
    private int imageIndex = RecyclerView.NO_POSITION;
    /**
     * Evaluated when the fragment object is created, before initView. It takes catalog entries 20
     * to 59, which is 40 images, so the catalog needs at least 60. The grid and
     * ImageDetailsActivity both index this same list.
     */
    private List<String> imageUrls = ImageCatalog.getImageList().subList(20, 60);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        showFeedAd(fl);
        topbar.setTitle("壁纸分类");
        title1.setText("美女壁纸");
        title2.setText("动漫壁纸");
        title3.setText("美景壁纸");
        title4.setText("科技壁纸");

        // Each tile picture is fetched with Glide into its image view, in the same order as title1
        // to title4.
        Glide.with(context).load("https://5b0988e595225.cdn.sohucs.com/images/20171116/4eef23da5cba4671bcff11ca45857dd9.jpeg").into(img1);
        Glide.with(context).load("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fblog%2F202106%2F01%2F20210601231152_094a0.thumb.1000_0.png&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1702224382&t=d6a3637ab54480fe8093f01c66c25b83").into(img2);
        Glide.with(context).load("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fsafe-img.xhscdn.com%2Fbw1%2F86575970-ca57-4635-8d7b-0cd2a58e6591%3FimageView2%2F2%2Fw%2F1080%2Fformat%2Fjpg&refer=http%3A%2F%2Fsafe-img.xhscdn.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1702224401&t=518e2e176b71460e91cf3ced22702e33").into(img3);
        Glide.with(context).load("https://img-baofun.zhhainiao.com/fs/d99a4763e412628d8b2a910d57fa64bf.jpg").into(img4);


        rv.setLayoutManager(new GridLayoutManager(context, 2));
        rv.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 15), QMUIDisplayHelper.dp2px(context, 12)));

        // The adapter gets imageUrls itself, so grid positions and imageIndex refer to the same
        // list.
        adapter = new MoreAdapter(imageUrls);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Only the position is stored, since imageUrls already holds the list the grid
                // shows.
                imageIndex = position;
                showInterstitialAd();
            }
        });
    }

    @Override
    protected void onVisible() {
        topbar.post(() -> {
            handlePendingClick();
        });
    }

    // 广告结束后执行待处理的点击：优先打开分类页，否则打开图片详情
    private void handlePendingClick() {
        // Tile taps take priority. Suppose img2 and then a grid item are tapped before this runs:
        // moreType is 2, MoreActivity opens with type 2, and the reset below drops the grid tap.
        if (moreType != -1) {
            Intent intent = new Intent(context, MoreActivity.class);
            intent.putExtra("type", moreType);
            startActivity(intent);
        } else if (imageIndex != RecyclerView.NO_POSITION) {
            ImageDetailsActivity.Companion.start(context, imageIndex, new ArrayList<>(imageUrls));
        }
        // Both fields are cleared on every run, whichever branch ran, even if none did.
        moreType = -1;
        imageIndex = RecyclerView.NO_POSITION;
    }

    @OnClick({R.id.img1, R.id.img2, R.id.img3, R.id.img4})
    public void onClick(View v) {
        // Has no default branch; only the four ids bound through @OnClick reach this method, and
        // the ad is requested after the switch in every case.
        switch (v.getId()) {
            case R.id.img1:
                moreType = 1;
                break;
            case R.id.img2:
                moreType = 2;
                break;
            case R.id.img3:
                moreType = 3;
                break;
            case R.id.img4:
                moreType = 4;
                break;
        }
        showInterstitialAd();
    }
}
