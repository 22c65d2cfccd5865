/*
 * Entry screen that goes on to LauncherActivity once the privacy dialog is agreed, or at once when
 * PrivacyDialog.showIfNeeded returns false. Disagreeing finishes this screen without going on.
 */
package com.evbenix.eisb.uzi.activity;

import android.content.Intent;

import com.evbenix.eisb.uzi.base.BaseActivity;
import com.evbenix.eisb.uzi.view.PrivacyDialog;

import pocket.wallpaper.theme.R;

public class StartActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initViews() {
        // Goes straight on when no dialog needs to be shown
        if (!PrivacyDialog.showIfNeeded(this, new PrivacyDialog.PrivacyDialogListener() {
            @Override
            public void onAgree() {
                // finish follows the start so back from the launcher does not return here.
                startActivity(new Intent(context, LauncherActivity.class));
                finish();
            }

            @Override
            public void onDisagree() {
                finish();
            }
        })) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
