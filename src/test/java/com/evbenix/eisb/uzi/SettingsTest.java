/*
 * Tests the 我的 tab: the recommendation switch flips its icon, shows a toast and keeps its state
 * across a fresh start, and the rows open feedback and the policy screen with type 0 or 1.
 * policyPage opens the policy screen against a local PolicyServer reached through the api.base
 * property, and returns the URL its WebView loaded: a page named by the server, or a bundled asset
 * when the server answers 404 or is gone. Feedback refuses empty text and finishes after a filled
 * one.
 */
package com.evbenix.eisb.uzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.evbenix.eisb.uzi.activity.FeedbackActivity;
import com.evbenix.eisb.uzi.activity.LauncherActivity;
import com.evbenix.eisb.uzi.activity.PrivacyActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;
import java.util.Map;

import pocket.wallpaper.theme.R;
import policyserver.PolicyServer;

public class SettingsTest extends Robo {
    @Test
    public void theRecommendationSwitchIsStoredAndTheRowsOpenTheirScreens() {
        LauncherActivity launcher = launcher("我的");
        // The switch starts in the open state.
        assertEquals(R.mipmap.icon_set_notice_open, noticeIcon(launcher));
        launcher.findViewById(R.id.qib_user_notice).performClick();
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.icon_set_notice_close, noticeIcon(launcher));
        // launcher builds a new start screen and tab screen, so the closed icon there shows the
        // choice is stored, not only held by the first screen.
        assertEquals(R.mipmap.icon_set_notice_close, noticeIcon(launcher("我的"))); // after a restart
        assertEquals(List.of("粤ICP备00000000号-1"), texts(launcher.findViewById(R.id.tv_provider)));

        tap(launcher.findViewById(R.id.container), "意见反馈");
        started(launcher, FeedbackActivity.class);
        tap(launcher.findViewById(R.id.container), "隐私政策");
        // The privacy policy row sends type 0 and the user agreement row sends type 1.
        assertEquals(0, started(launcher, PrivacyActivity.class).getIntExtra("type", -1));
        tap(launcher.findViewById(R.id.container), "用户协议");
        assertEquals(1, started(launcher, PrivacyActivity.class).getIntExtra("type", -1));
    }

    @Test
    public void policyPagesFollowTheServersAnswer() throws Exception {
        // Only this package name is mapped to a page, so the policy request is answered and the
        // agreement request is not; the port is read back from the server's address.
        HttpServer server = PolicyServer.start(0, Map.of("pocket.wallpaper.theme", "p.html"));
        System.setProperty("api.base", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            assertEquals("https://policy.example/m/p.html", policyPage("隐私政策"));
            assertEquals("file:///android_asset/user_agreement.html", policyPage("用户协议")); // code 404
            server.stop(0);
            assertEquals("file:///android_asset/privacy_policy.html", policyPage("隐私政策")); // no server
        } finally {
            server.stop(0);
            // The property is cleared even on failure, so later tests reach no server through it.
            System.clearProperty("api.base");
        }
    }

    @Test
    public void feedbackRefusesAnEmptyText() {
        LauncherActivity launcher = launcher("我的");
        tap(launcher.findViewById(R.id.container), "意见反馈");
        FeedbackActivity feedback = next(launcher, FeedbackActivity.class);
        tap(feedback.getWindow().getDecorView(), "提交");
        // Empty text gives a toast and leaves the screen open.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("壁纸很好看");
        tap(feedback.getWindow().getDecorView(), "提交");
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    private static String policyPage(String row) throws InterruptedException {
        LauncherActivity launcher = launcher("我的");
        tap(launcher.findViewById(R.id.container), row);
        // Reset so that the latest dialog is the loading dialog of the policy screen opened next.
        ShadowDialog.reset();
        PrivacyActivity privacy = next(launcher, PrivacyActivity.class);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog);
        WebView webView = privacy.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(webView);
        // Waits up to 100 rounds of 50 ms, 5 s in all, for a URL to load, idling each round so
        // main-thread work posted after the request can run.
        for (int i = 0; i < 100 && shadow.getLastLoadedUrl() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        // The loading dialog is gone once the page is chosen.
        assertFalse(loading.isShowing());
        // The shadow WebView loads nothing, so the page-finished callback is called by hand; the
        // client answers it with a textModify call.
        shadow.getWebViewClient().onPageFinished(webView, shadow.getLastLoadedUrl());
        assertEquals("textModify('口袋壁纸主题')", shadow.getLastEvaluatedJavascript());
        privacy.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(privacy.isFinishing());
        return shadow.getLastLoadedUrl();
    }

    private static int noticeIcon(LauncherActivity launcher) {
        // The resource id the button's drawable was made from, which tells the open and close
        // icons apart.
        return shadowOf(((ImageView) launcher.findViewById(R.id.qib_user_notice)).getDrawable()).getCreatedFromResId();
    }
}
