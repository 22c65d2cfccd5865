/*
 * Shows a non-cancelable consent dialog built from dialog_privacy. Two links open PrivacyActivity
 * with 0 or 1. Agree stores the flag in the privacy preferences before telling the listener, and
 * disagree only dismisses and tells the listener. Callers go through the static showIfNeeded, not
 * the private constructor.
 */
package com.evbenix.eisb.uzi.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.evbenix.eisb.uzi.activity.PrivacyActivity;

import pocket.wallpaper.theme.R;

/**
 * The privacy dialog of the first start. Agreeing is stored, so later starts skip it.
 */
public class PrivacyDialog extends Dialog {
    private static final String KEY_AGREED = "privacy_agreed";

    /**
     * Shows the dialog unless the user has agreed before; returns whether it was shown.
     */
    public static boolean showIfNeeded(Activity activity, PrivacyDialogListener listener) {
        SharedPreferences prefs = activity.getSharedPreferences("privacy", Context.MODE_PRIVATE);
        // Once agreed, it returns false without calling the listener, so the caller must carry on
        // by itself in that case.
        if (prefs.getBoolean(KEY_AGREED, false)) {
            return false;
        }
        PrivacyDialog dialog = new PrivacyDialog(activity);
        // findViewById works here because the constructor has already set the content view.
        dialog.findViewById(R.id.tv_policy).setOnClickListener(v -> PrivacyActivity.start(activity, 0));
        dialog.findViewById(R.id.tv_agreement).setOnClickListener(v -> PrivacyActivity.start(activity, 1));
        dialog.findViewById(R.id.btn_agree).setOnClickListener(v -> {
            // The flag is written before the listener runs, so it is stored even when the listener
            // finishes or restarts the activity.
            prefs.edit().putBoolean(KEY_AGREED, true).apply();
            dialog.dismiss();
            listener.onAgree();
        });
        dialog.findViewById(R.id.btn_disagree).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onDisagree();
        });
        dialog.show();
        return true;
    }

    private PrivacyDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_privacy);
        // Back presses and outside taps cannot close it, so only the two buttons end it.
        setCancelable(false);
    }

    public interface PrivacyDialogListener {
        void onAgree();

        void onDisagree();
    }
}
