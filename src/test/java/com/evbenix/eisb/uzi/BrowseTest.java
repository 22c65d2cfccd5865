package com.evbenix.eisb.uzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.evbenix.eisb.uzi.activity.ImageDetailsActivity;
import com.evbenix.eisb.uzi.activity.LauncherActivity;
import com.evbenix.eisb.uzi.activity.MoreActivity;
import com.evbenix.eisb.uzi.adapter.ImageDetailsAdapter;
import com.evbenix.eisb.uzi.data.ImageCatalog;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import pocket.wallpaper.theme.R;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void homeTapsOpenDetailsOnTheTappedListOnce() {
        LauncherActivity launcher = Robo.launcher();
        tapItem(launcher.findViewById(R.id.rv), 5);
        assertDetails(Robo.started(launcher, ImageDetailsActivity.class), 5, 60, "/其他/105.jpg");

        Banner banner = launcher.findViewById(R.id.banner);
        banner.setCurrentItem(3, false);
        Robo.idle();
        tapItem((RecyclerView) banner.getViewPager2().getChildAt(0), 3);
        assertDetails(Robo.started(launcher, ImageDetailsActivity.class), 2, 40, "/其他/42.jpg");

        // the pending tap is used up: showing the tab again opens nothing
        Robo.tap(launcher.findViewById(R.id.tab_bar), "我的");
        Robo.tap(launcher.findViewById(R.id.tab_bar), "首页");
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void categoryTilesOpenMoreAndTheGridOpensDetails() {
        LauncherActivity launcher = Robo.launcher();
        Robo.tap(launcher.findViewById(R.id.tab_bar), "壁纸分类");
        View tab = launcher.getSupportFragmentManager().findFragmentByTag("壁纸分类").getView();
        assertTrue(Robo.texts(tab).containsAll(List.of("美女壁纸", "动漫壁纸", "美景壁纸", "科技壁纸")));
        int[] tiles = {R.id.img1, R.id.img2, R.id.img3, R.id.img4};
        for (int type = 1; type <= 4; type++) {
            tab.findViewById(tiles[type - 1]).performClick();
            assertEquals(type, Robo.started(launcher, MoreActivity.class).getIntExtra("type", -1));
        }
        tapItem(tab.findViewById(R.id.rv), 0);
        assertDetails(Robo.started(launcher, ImageDetailsActivity.class), 0, 40, "/体育/20.jpg");
    }

    @Test
    public void moreShowsTheSliceOfItsType() {
        LauncherActivity launcher = Robo.launcher();
        Robo.tap(launcher.findViewById(R.id.tab_bar), "壁纸分类");
        launcher.findViewById(R.id.img3).performClick();
        MoreActivity more = Robo.next(launcher, MoreActivity.class);
        assertTrue(Robo.texts(more.getWindow().getDecorView()).contains("美景壁纸"));
        tapItem(more.findViewById(R.id.rv), 0);
        assertDetails(Robo.started(more, ImageDetailsActivity.class), 0, 50, "/风景/100.jpg");
        more.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(more.isFinishing());

        MoreActivity plain = Robolectric.buildActivity(MoreActivity.class).setup().get();
        RecyclerView rv = plain.findViewById(R.id.rv);
        assertEquals(100, rv.getAdapter().getItemCount());
        tapItem(rv, 0);
        assertDetails(Robo.started(plain, ImageDetailsActivity.class), 0, 100, "/体育/0.jpg");
    }

    @Test
    public void detailsPageFromThePositionAndATapSelects() {
        LauncherActivity launcher = Robo.launcher();
        tapItem(launcher.findViewById(R.id.rv), 5);
        ImageDetailsActivity details = Robo.next(launcher, ImageDetailsActivity.class);
        ViewPager2 pager = details.findViewById(R.id.view_pager);
        assertEquals(5, pager.getCurrentItem());
        pager.setCurrentItem(6, false);
        Robo.idle();
        tapItem((RecyclerView) pager.getChildAt(0), 6);
        assertTrue(((ImageDetailsAdapter) pager.getAdapter()).getSelectedUrl().endsWith("/其他/106.jpg"));
    }

    @Test
    public void catalogSlicesFitTheirCallers() {
        String[] categories = {"体育", "美女", "动漫", "风景", "汽车", "其他"};
        int[] counts = {100, 100, 100, 150, 100, 160};
        List<String> all = ImageCatalog.getImageList();
        int offset = 0;
        for (int i = 0; i < categories.length; i++) {
            List<String> urls = ImageCatalog.getImageUrls(categories[i]);
            assertEquals(counts[i], urls.size());
            assertEquals(urls, ImageCatalog.getImagesByCategory(categories[i]));
            assertEquals(urls, all.subList(offset, offset += counts[i]));
        }
        assertEquals(offset, all.size());
        System.setProperty("image.host", "http://localhost:9");
        try {
            assertEquals("http://localhost:9/汽车/7.jpg", ImageCatalog.getImageUrls("汽车").get(7));
        } finally {
            System.clearProperty("image.host");
        }
    }

    private static void tapItem(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        Robo.idle();
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void assertDetails(Intent intent, int position, int count, String url) {
        assertEquals(position, intent.getIntExtra("position", -1));
        List<String> urls = intent.getStringArrayListExtra("urls");
        assertEquals(count, urls.size());
        assertTrue(urls.get(position), urls.get(position).endsWith(url));
    }
}
