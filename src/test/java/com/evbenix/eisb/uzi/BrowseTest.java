/*
 * Checks the browsing flow under Robolectric. Taps on the home list and banner, the category tiles
 * and grid, MoreActivity and the details pager must start the right activity with the right
 * extras, and each catalog slice must match its part of getImageList. assertDetails checks an
 * intent's position, the size of its address list and the ending of the address at that position.
 */
package com.evbenix.eisb.uzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evbenix.eisb.uzi.activity.ImageDetailsActivity;
import com.evbenix.eisb.uzi.activity.LauncherActivity;
import com.evbenix.eisb.uzi.activity.MoreActivity;
import com.evbenix.eisb.uzi.adapter.ImageDetailsAdapter;
import com.evbenix.eisb.uzi.data.ImageCatalog;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import pocket.wallpaper.theme.R;

public class BrowseTest extends Robo {
    @Test
    public void homeTapsOpenDetailsOnTheTappedListOnce() {
        LauncherActivity launcher = launcher("首页");
        tapItem(launcher.findViewById(R.id.rv), 5);
        // Position 5 ending in 其他/105.jpg means the home list is 60 addresses of 其他 starting at
        // 100.
        assertDetails(started(launcher, ImageDetailsActivity.class), 5, 60, "/其他/105.jpg");
        Banner banner = launcher.findViewById(R.id.banner);
        banner.setCurrentItem(3, false); // page 2 behind the loop's extra first page
        tapItem((RecyclerView) banner.getViewPager2().getChildAt(0), 3);
        // Banner page 2 is 其他/42.jpg in a list of 40, so the banner's list starts at 其他/40.
        assertDetails(started(launcher, ImageDetailsActivity.class), 2, 40, "/其他/42.jpg");

        // Leaving home and coming back shows its fragment again, and no further details screen may
        // start from that.
        tap(launcher.findViewById(R.id.tab_bar), "我的");
        tap(launcher.findViewById(R.id.tab_bar), "首页");
        assertNull(shadowOf(launcher).getNextStartedActivity()); // the pending tap is used up
    }

    @Test
    public void categoryTilesOpenMoreAndTheGridOpensDetails() {
        LauncherActivity launcher = launcher("壁纸分类");
        assertTrue(texts(launcher.findViewById(R.id.container)).containsAll(List.of("美女壁纸", "动漫壁纸", "美景壁纸", "科技壁纸")));
        int[] tiles = {R.id.img1, R.id.img2, R.id.img3, R.id.img4};
        for (int type = 1; type <= 4; type++) {
            launcher.findViewById(tiles[type - 1]).performClick();
            // Tiles one to four must carry types 1 to 4 in that order.
            assertEquals(type, started(launcher, MoreActivity.class).getIntExtra("type", -1));
        }
        tapItem(launcher.getSupportFragmentManager().findFragmentByTag("壁纸分类").getView().findViewById(R.id.rv), 0);
        // The grid's first item is 体育/20 in a list of 40, so the grid starts 20 into 体育.
        assertDetails(started(launcher, ImageDetailsActivity.class), 0, 40, "/体育/20.jpg");
    }

    @Test
    public void moreShowsTheSliceOfItsType() {
        LauncherActivity launcher = launcher("壁纸分类");
        launcher.findViewById(R.id.img3).performClick();
        MoreActivity more = next(launcher, MoreActivity.class);
        assertTrue(texts(more.getWindow().getDecorView()).contains("美景壁纸"));
        tapItem(more.findViewById(R.id.rv), 0);
        // Type 3 gives 50 addresses from 风景/100, the last 50 of that category's 150.
        assertDetails(started(more, ImageDetailsActivity.class), 0, 50, "/风景/100.jpg");
        more.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(more.isFinishing());

        // Without a type extra, MoreActivity must show the whole 体育 list of 100 from its first
        // image.
        MoreActivity plain = Robolectric.buildActivity(MoreActivity.class).setup().get();
        tapItem(plain.findViewById(R.id.rv), 0);
        assertDetails(started(plain, ImageDetailsActivity.class), 0, 100, "/体育/0.jpg");
    }

    @Test
    public void detailsPageFromThePositionAndATapSelects() {
        LauncherActivity launcher = launcher("首页");
        tapItem(launcher.findViewById(R.id.rv), 5);
        ViewPager2 pager = next(launcher, ImageDetailsActivity.class).findViewById(R.id.view_pager);
        assertEquals(5, pager.getCurrentItem());
        pager.setCurrentItem(6, false);
        tapItem((RecyclerView) pager.getChildAt(0), 6);
        // After paging to 6, a tap selects that page's address, 其他/106, from the same list the
        // home tap opened.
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
            // Each category must equal the next slice of the whole list; with these counts the
            // slices start at 0, 100, 200, 300, 450 and 550.
            assertEquals(urls, all.subList(offset, offset += counts[i]));
        }
        assertEquals(offset, all.size());
        // Pins the default host used when the image.host property is unset.
        assertEquals("http://127.0.0.1:8182/汽车/7.jpg", ImageCatalog.getImageUrls("汽车").get(7));
    }

    private static void assertDetails(Intent intent, int position, int count, String url) {
        assertEquals(position, intent.getIntExtra("position", -1));
        List<String> urls = intent.getStringArrayListExtra("urls");
        assertEquals(count, urls.size());
        // The address is passed as the failure message, so a mismatch shows what was actually
        // there.
        assertTrue(urls.get(position), urls.get(position).endsWith(url));
    }
}
