/*
 * Shows a two-column grid of image URLs from ImageCatalog and opens ImageDetailsActivity at the
 * tapped position. initViews first fills the adapter with a default slice of one category. The
 * "type" extra, 1 to 4, then swaps in another category's slice and sets the bar title. imageUrls
 * is the list the click handler passes on, so it must always match what the adapter shows.
 */
package com.evbenix.eisb.uzi.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evbenix.eisb.uzi.ad.AdActivity;
import com.evbenix.eisb.uzi.adapter.MoreAdapter;
import com.evbenix.eisb.uzi.data.ImageCatalog;
import com.evbenix.eisb.uzi.decoration.GridSpaceItemDecoration;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import pocket.wallpaper.theme.R;

public class MoreActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    private MoreAdapter adapter;
    /**
     * Holds the same list given to the adapter, and is reassigned with every adapter.setList call
     * so taps index the shown items.
     */
    private List<String> imageUrls;

    private void onBackClick(View v) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter,
                             View view,
                             int position) {
        // Copies imageUrls into a new ArrayList so the detail screen gets its own list instead of
        // a subList view of the catalog; position indexes that copy.
        ImageDetailsActivity.Companion.start(activity, position, new ArrayList<>(imageUrls));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initViews() {
        topbar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back)
                .setOnClickListener(this::onBackClick);

        rv.setLayoutManager(new GridLayoutManager(activity, 2));
        // The span count of 2 matches the GridLayoutManager above, and both spacings are converted
        // from dp to pixels for the current screen.
        rv.addItemDecoration(new GridSpaceItemDecoration(
                2, QMUIDisplayHelper.dp2px(activity, 15), QMUIDisplayHelper.dp2px(activity, 12)));
        // subList(0, 100) needs at least 100 entries or it throws IndexOutOfBoundsException; this
        // slice stays shown when "type" is missing (-1) or outside 1 to 4.
        imageUrls = ImageCatalog.getImageUrls("体育")
                .subList(0, 100);
        adapter = new MoreAdapter(imageUrls);
        rv.setAdapter(adapter);

        // Each case keeps title, imageUrls and adapter list in step, for example type 3 shows the
        // 50 items at indexes 100 to 149.
        switch (getIntent().getIntExtra("type", -1)) {
            case 1:
                topbar.setTitle("美女壁纸");
                imageUrls = ImageCatalog.getImageUrls("美女")
                        .subList(20, 100);
                adapter.setList(imageUrls);
                break;
            case 2:
                topbar.setTitle("动漫壁纸");
                imageUrls = ImageCatalog.getImageUrls("动漫")
                        .subList(20, 100);
                adapter.setList(imageUrls);
                break;
            case 3:
                topbar.setTitle("美景壁纸");
                imageUrls = ImageCatalog.getImageUrls("风景")
                        .subList(100, 150);
                adapter.setList(imageUrls);
                break;
            case 4:
                topbar.setTitle("科技壁纸");
                imageUrls = ImageCatalog.getImageUrls("汽车")
                        .subList(20, 100);
                adapter.setList(imageUrls);
                break;
        }

        // The handler reads imageUrls only when tapped, so it always sees whichever slice the
        // switch chose.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter,
                view,
                position));
    }
}
