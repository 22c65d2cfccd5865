/*
 * Checks the privacy dialog of the start screen: its links open the policy screen with type 0 and
 * 1 while the dialog stays, agreeing starts the tab screen and finishes the start screen, and a
 * later start skips the dialog. Disagreeing finishes without starting anything, and the dialog
 * shows again on the next start.
 */
package com.evbenix.eisb.uzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.evbenix.eisb.uzi.activity.LauncherActivity;
import com.evbenix.eisb.uzi.activity.PrivacyActivity;
import com.evbenix.eisb.uzi.activity.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import pocket.wallpaper.theme.R;

public class StartTest extends Robo {
    @Test
    public void agreeingOpensTheTabsAndLaterStartsSkipTheDialog() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_policy).performClick();
        assertEquals(0, started(start, PrivacyActivity.class).getIntExtra("type", -1));
        dialog.findViewById(R.id.tv_agreement).performClick();
        assertEquals(1, started(start, PrivacyActivity.class).getIntExtra("type", -1));
        dialog.findViewById(R.id.btn_agree).performClick();
        started(start, LauncherActivity.class);
        assertTrue(start.isFinishing());

        // Reset so the check below sees only dialogs that the second start made.
        ShadowDialog.reset();
        started(Robolectric.buildActivity(StartActivity.class).setup().get(), LauncherActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void disagreeingClosesWithoutOpeningAnythingAndAsksAgainNextTime() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_disagree).performClick();
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());
        ShadowDialog.reset();
        Robolectric.buildActivity(StartActivity.class).setup();
        // The dialog shows again, so disagreeing left no agreement stored.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
