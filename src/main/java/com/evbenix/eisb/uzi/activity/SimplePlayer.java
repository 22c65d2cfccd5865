/*
 * Plays one video whose title and source come from the "title" and "rawId" extras, under a top bar
 * with a back button. initViews runs the whole setup through playVideo. Back first leaves full
 * screen before closing, and the shared player manager is released on destroy.
 */
package com.evbenix.eisb.uzi.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.evbenix.eisb.uzi.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import pocket.wallpaper.theme.R;

public class SimplePlayer extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    private void playVideo() {
        String title = getIntent().getStringExtra("title");
        String rawId = getIntent().getStringExtra("rawId");
        topBar.setTitle(title);
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(this::onBackClick);

        // Player type, source and controller are all set before start is called.
        videoPlayer.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
        videoPlayer.setUp(rawId, null);
        // 实例化控制器
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title); // 视频标题
        videoPlayer.setController(controller); // 设置控制器
        // start runs last, once the source and controller are in place.
        videoPlayer.start();
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void initViews() {
        playVideo();
    }

    @Override
    protected void onDestroy() {
        // Releases the player through the library's shared manager before super.onDestroy tears
        // the activity down.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected void doOnBackPressed() {
        // While the player is full screen, back only leaves full screen and the screen stays open.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
        } else {
            super.doOnBackPressed();
        }
    }
}
