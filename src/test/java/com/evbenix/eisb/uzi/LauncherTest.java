package com.evbenix.eisb.uzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.evbenix.eisb.uzi.activity.LauncherActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private static final String[] TABS = {"首页", "壁纸分类", "绘画工具", "语录", "我的"};

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void eachTabShowsItsFragmentAndHidesTheOthers() {
        LauncherActivity launcher = Robo.launcher();
        assertTrue(fragment(launcher, "首页").isVisible());
        for (String tab : new String[]{"壁纸分类", "绘画工具", "语录", "我的", "首页"}) {
            Robo.tap(launcher.findViewById(pocket.wallpaper.theme.R.id.tab_bar), tab);
            for (String other : TABS) {
                assertEquals(other, other.equals(tab), fragment(launcher, other).isVisible());
            }
            List<String> texts = Robo.texts(launcher.getWindow().getDecorView());
            assertEquals(tab + " in " + texts, 2, texts.stream().filter(tab::equals).count());
        }
    }

    private static Fragment fragment(LauncherActivity launcher, String tab) {
        return launcher.getSupportFragmentManager().findFragmentByTag(tab);
    }
}
