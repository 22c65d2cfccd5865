/*
 * Fixes the start-up order for every screen: context is set, the getLayoutId layout is set,
 * ButterKnife binds the annotated fields, and only then does initViews run, so subclasses can use
 * bound views there. It also keeps one lazily made, non-cancelable progress dialog, and it routes
 * back presses through doOnBackPressed so subclasses override that instead.
 */
package com.evbenix.eisb.uzi.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

/**
 * Sets the layout of getLayoutId, binds its views through ButterKnife, then calls initViews.
 */
public abstract class BaseActivity extends FragmentActivity {
    protected Context context;
    private ProgressDialog loading;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initViews();
    }

    public void showLoading(String text) {
        // The dialog is made once and reused; only its message changes between calls.
        if (loading == null) {
            loading = new ProgressDialog(this);
            loading.setCancelable(false);
        }
        loading.setMessage(text);
        loading.show();
    }

    public void hideLoading() {
        // Does nothing when no dialog was made or it is already hidden, so onDestroy can call it
        // unconditionally.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    protected void doOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Dismissing before destruction keeps the dialog from outliving its window.
        hideLoading();
        super.onDestroy();
    }
}
