package com.evbenix.eisb.uzi;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.evbenix.eisb.uzi.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a test: the README's start command. Starts the manifest's launcher activity and prints the
 * screen that results, the activity and its visible texts (a dialog's, when one shows).
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() {
        Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View screen = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                : activity.getWindow().getDecorView();
        System.out.println("activity: " + activity.getClass().getSimpleName()
                + (dialog != null && dialog.isShowing() ? " (dialog showing)" : ""));
        Robo.texts(screen).forEach(text -> System.out.println("  " + text));
    }
}
