/*
 * Settings tab showing a personalized-recommendation switch, an optional text line and a feed ad,
 * and routing taps on four rows. The switch icon is picked from PushSettings when the view is
 * built. Each tap then swaps the icon and writes the stored flag together, so icon and flag match
 * as long as only this screen changes the flag.
 */
package com.evbenix.eisb.uzi.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbenix.eisb.uzi.activity.FeedbackActivity;
import com.evbenix.eisb.uzi.activity.PrivacyActivity;
import com.evbenix.eisb.uzi.ad.AdFragment;
import com.evbenix.eisb.uzi.ad.PushSettings;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import pocket.wallpaper.theme.R;

public class SettingFragment extends AdFragment {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.tv_provider)
    TextView tvProvider;

    /**
     * Shown in tvProvider when non-empty; a null or empty value hides that row instead.
     */
    private String icpNumber = "粤ICP备00000000号-1";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }


    @Override
    protected void initView() {
        topBar.setTitle("我的").setTextColor(Color.WHITE);

        // The icon reflects the flag as stored at the moment the view is built.
        qib_user_notice.setImageResource(PushSettings.isPersonalizedEnabled() ? R.mipmap.icon_set_notice_open : R.mipmap.icon_set_notice_close);

        if (TextUtils.isEmpty(icpNumber)) {
            tvProvider.setVisibility(View.GONE);
        } else {
            tvProvider.setVisibility(View.VISIBLE);
            tvProvider.setText(icpNumber);
        }
        showFeedAd(flFeed);
    }

    @OnClick({R.id.qib_user_notice, R.id.qib_advice, R.id.qib_private, R.id.qib_user})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.qib_user_notice:
                // Reads the stored flag again instead of trusting the icon, then writes the
                // opposite value and toasts the new state. For example, when enabled it shows
                // icon_set_notice_close, stores false and toasts "个性化推荐已关闭".
                if (PushSettings.isPersonalizedEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    PushSettings.setPersonalizedEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    PushSettings.setPersonalizedEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.qib_advice:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.qib_private:
                // Both rows open PrivacyActivity; this one passes 0 and qib_user passes 1.
                PrivacyActivity.start(getContext(), 0);
                break;
            case R.id.qib_user:
                PrivacyActivity.start(getContext(), 1);
                break;
            default:
                break;
        }
    }
}
