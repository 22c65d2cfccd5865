/*
 * Taps every tab in turn and returns to the first, checking after each tap that only the tapped
 * tab's fragment is visible and that its text shows exactly twice among the visible texts.
 */
package com.evbenix.eisb.uzi;

import static org.junit.Assert.assertEquals;

import com.evbenix.eisb.uzi.activity.LauncherActivity;

import org.junit.Test;

import java.util.List;

import pocket.wallpaper.theme.R;

public class LauncherTest extends Robo {
    private static final String[] TABS = {"首页", "壁纸分类", "绘画工具", "语录", "我的"};

    @Test
    public void eachTabShowsItsFragmentAndHidesTheOthers() {
        LauncherActivity launcher = launcher("首页");
        for (String tab : new String[]{"首页", "壁纸分类", "绘画工具", "语录", "我的", "首页"}) {
            tap(launcher.findViewById(R.id.tab_bar), tab);
            for (String other : TABS) {
                // The fragments are found by tags equal to the tab texts; the tab name serves as
                // the failure message.
                assertEquals(other, other.equals(tab), launcher.getSupportFragmentManager().findFragmentByTag(other).isVisible());
            }
            List<String> texts = texts(launcher.getWindow().getDecorView());
            assertEquals(tab + " in " + texts, 2, texts.stream().filter(tab::equals).count()); // tab and top bar
        }
    }
}
