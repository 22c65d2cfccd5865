/*
 * Builds the start screen with whatever privacy state the fresh app has, then prints its class and
 * the visible texts of the latest dialog if one shows, or else of the activity; it asserts
 * nothing.
 */
package com.evbenix.eisb.uzi;

import android.app.Activity;
import android.app.Dialog;

import com.evbenix.eisb.uzi.activity.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a test: the README's start command. Starts the manifest's launcher activity and prints the
 * screen that results, the activity and its visible texts (a dialog's, when one shows).
 */
public class StartExample extends Robo {
    @Test
    public void start() {
        Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog gives null when no dialog was made.
        boolean showing = dialog != null && dialog.isShowing();
        System.out.println("activity: " + activity.getClass().getSimpleName() + (showing ? " (dialog showing)" : ""));
        texts((showing ? dialog.getWindow() : activity.getWindow()).getDecorView())
                .forEach(text -> System.out.println("  " + text));
    }
}
