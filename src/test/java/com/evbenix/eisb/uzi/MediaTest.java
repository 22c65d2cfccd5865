/*
 * Covers picking a video from the 语录 tab and playing it: pick taps the 选择 text, answers the video
 * picker request with a result and returns the intent that starts SimplePlayer. The playback test
 * registers media info with the shadow player so the picked Uri can be prepared and started, then
 * checks the order of back presses and that destroying the screen ends the player.
 */
package com.evbenix.eisb.uzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;

import com.evbenix.eisb.uzi.activity.LauncherActivity;
import com.evbenix.eisb.uzi.activity.SimplePlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import pocket.wallpaper.theme.R;

public class MediaTest extends Robo {
    /**
     * No such file is needed: the shadow player only sees the media info registered for this Uri.
     */
    private static final Uri VIDEO = Uri.parse("file:///sdcard/Movies/trip.mp4");

    @Test
    public void aPickedVideoOpensThePlayerAndCancellingOpensNothing() {
        LauncherActivity launcher = launcher("语录");
        Intent player = pick(launcher, new Intent().setData(VIDEO));
        // The title is the Uri's last segment, and rawId holds the whole Uri string.
        assertEquals("trip.mp4", player.getStringExtra("title"));
        assertEquals(VIDEO.toString(), player.getStringExtra("rawId"));
        // A cancelled pick with no data starts nothing.
        pick(launcher, null);
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void thePlayerPlaysAndBackLeavesFullScreenFirst() {
        Intent intent = pick(launcher("语录"), new Intent().setData(VIDEO));
        // Registers a 1000 ms duration and no preparation delay for the Uri's data source, so the
        // player can go straight on to STARTED.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), VIDEO, null),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        ActivityController<SimplePlayer> controller = Robolectric.buildActivity(SimplePlayer.class, intent).setup();
        SimplePlayer activity = controller.get();
        idle();
        // The title shows twice among the player screen's visible texts.
        assertEquals(2, texts(activity.getWindow().getDecorView()).stream().filter("trip.mp4"::equals).count());
        NiceVideoPlayer videoPlayer = activity.findViewById(R.id.video_player);
        MediaPlayer mediaPlayer = videoPlayer.getMediaPlayer();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(mediaPlayer).getState());

        tap(videoPlayer, "全屏");
        assertTrue(videoPlayer.isFullScreen());
        // The first back press only leaves full screen; the second finishes the screen.
        activity.onBackPressed();
        assertFalse(videoPlayer.isFullScreen() || activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        controller.destroy();
        // Destroying the screen releases the player, which the shadow reports as END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mediaPlayer).getState());
    }

    private static Intent pick(LauncherActivity launcher, Intent picked) {
        tap(launcher.findViewById(R.id.container), "选择");
        Intent request = shadowOf(launcher).getNextStartedActivity();
        assertEquals("video/*", request.getType());
        // A null pick is delivered as RESULT_CANCELED with no data.
        shadowOf(launcher).receiveResult(request, picked == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, picked);
        return picked == null ? null : started(launcher, SimplePlayer.class);
    }
}
