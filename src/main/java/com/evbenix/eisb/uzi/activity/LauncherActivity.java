/*
 * Builds the main screen. For each title it reuses or creates a fragment in the container and adds
 * a text tab to the bar, then commits all additions at once and selects the first tab. select
 * shows one fragment, hides the other four and recolors the labels. The titles double as fragment
 * tags, so the fragments and tabs arrays stay index-aligned with TITLES.
 */
package com.evbenix.eisb.uzi.activity;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evbenix.eisb.uzi.base.BaseActivity;
import com.evbenix.eisb.uzi.fragment.HomeFrament;
import com.evbenix.eisb.uzi.fragment.SettingFragment;
import com.evbenix.eisb.uzi.fragment.Tab2Frament;
import com.evbenix.eisb.uzi.fragment.Tab3Frament;
import com.evbenix.eisb.uzi.fragment.Tab4Fragment;

import pocket.wallpaper.theme.R;

/**
 * The five tabs behind a bottom bar; a tap shows that tab's fragment and hides the others.
 */
public class LauncherActivity extends BaseActivity {
    private static final String[] TITLES = {"首页", "壁纸分类", "绘画工具", "语录", "我的"};
    private final Fragment[] fragments = new Fragment[TITLES.length];
    private final TextView[] tabs = new TextView[TITLES.length];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initViews() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        LinearLayout bar = findViewById(R.id.tab_bar);
        for (int i = 0; i < TITLES.length; i++) {
            // After a configuration change or process restore, the manager already holds fragments
            // under these tags. Looking them up first avoids adding a second copy over the
            // restored one.
            fragments[i] = manager.findFragmentByTag(TITLES[i]);
            if (fragments[i] == null) {
                fragments[i] = newTab(i);
                transaction.add(R.id.container, fragments[i], TITLES[i]);
            }
            tabs[i] = new TextView(this);
            tabs[i].setText(TITLES[i]);
            tabs[i].setGravity(Gravity.CENTER);
            int index = i;
            tabs[i].setOnClickListener(v -> select(index));
            // Width 0 with weight 1 shares the bar's width equally among the five tabs.
            bar.addView(tabs[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        // commitNow applies the additions before select runs its own transaction, since show and
        // hide act on fragments already in the manager.
        transaction.commitNow();
        select(0);
    }

    private static Fragment newTab(int index) {
        switch (index) {
            case 0:
                return new HomeFrament();
            case 1:
                return new Tab2Frament();
            case 2:
                return new Tab3Frament();
            case 3:
                return new Tab4Fragment();
            default:
                // Index 4 lands here; only 0 to 4 are ever passed, from the loop over TITLES.
                return new SettingFragment();
        }
    }

    private void select(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            // The selected tab's label gets the first color and every other label the second, so
            // only one tab ever looks active.
            tabs[i].setTextColor(i == index ? 0xFF2D3A8C : 0xFF757575);
        }
        transaction.commitNow();
    }
}
