/*
 * Home tab with a feed ad, an image banner and a two-column image grid, each fed from its own
 * slice of the "其他" catalog category. A tap on the banner or the grid does not open anything at
 * once. It stores the tapped list and position in imageUrls and clickedIndex, then requests an
 * interstitial ad. The next onVisible call opens ImageDetailsActivity from that stored pair and
 * clears it. Banner and grid share the pair, so only the last tap before onVisible is opened.
 */
package com.evbenix.eisb.uzi.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evbenix.eisb.uzi.activity.ImageDetailsActivity;
import com.evbenix.eisb.uzi.ad.AdFragment;
import com.evbenix.eisb.uzi.adapter.HomeAdapter;
import com.evbenix.eisb.uzi.adapter.ImageBannerAdapter;
import com.evbenix.eisb.uzi.data.ImageCatalog;
import com.evbenix.eisb.uzi.decoration.GridSpaceItemDecoration;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.AlphaPageTransformer;

import java.util.ArrayList;
import java.util.List;

import pocket.wallpaper.theme.R;

public class HomeFrament extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.banner)
    Banner banner;

    private HomeAdapter adapter;
    /**
     * RecyclerView.NO_POSITION means no tap is pending. Any other value is a position in imageUrls, to be opened the
     * next time the fragment becomes visible.
     */
    private int clickedIndex = RecyclerView.NO_POSITION;              // 用于存储点击的索引
    private List<String> imageUrls = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initView() {
        topbar.setTitle("首页");
        showFeedAd(fl);
        // Takes entries 40 to 79 of the category, which is 40 images; subList throws
        // IndexOutOfBoundsException if the category holds fewer than 80.
        List<String> images = ImageCatalog.getImagesByCategory("其他").subList(40, 80);
        ImageBannerAdapter bannerAdapter = new ImageBannerAdapter(images);
        banner.setAdapter(bannerAdapter);
        banner.setBannerGalleryEffect(20, 20);
        banner.addPageTransformer(new AlphaPageTransformer());
        bannerAdapter.setOnBannerListener(new OnBannerListener<String>() {
            @Override
            public void OnBannerClick(String data, int position) {
                // Points imageUrls at the banner's own list so clickedIndex is later read against
                // the list the tapped position came from.
                imageUrls = images;
                clickedIndex = position;
                showInterstitialAd();
            }
        });

        // Takes entries 100 to 159, which is 60 images, so the category must hold at least 160.
        List<String> list = ImageCatalog.getImagesByCategory("其他").subList(100, 160);
        rv.setLayoutManager(new GridLayoutManager(context, 2));
        // Two columns, with 15dp and 10dp spacing converted to pixels for the current screen
        // density.
        rv.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 15), QMUIDisplayHelper.dp2px(context, 10)));
        this.adapter = new HomeAdapter(list);
        rv.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(list, adapter, view, position));
    }

    private void onItemClick(List<String> list, BaseQuickAdapter adapter, View view, int position) {
        clickedIndex = position;
        imageUrls = list;
        showInterstitialAd();
    }

    @Override
    protected void onVisible() {
        // Posting through topbar runs the check on a later pass of the main thread's queue instead
        // of inside onVisible itself.
        topbar.post(() -> {
            openClickedImage();
        });
    }

    /**
     * Opens a copy of imageUrls, so the activity gets its own list rather than a view backed by
     * the catalog. The reset below runs whether or not a tap was pending, so a later onVisible
     * with no new tap opens nothing.
     */
    private void openClickedImage() {
        if (clickedIndex != RecyclerView.NO_POSITION) {
            ImageDetailsActivity.Companion.start(context, clickedIndex, new ArrayList<>(imageUrls));
        }
        clickedIndex = RecyclerView.NO_POSITION;
    }

}
