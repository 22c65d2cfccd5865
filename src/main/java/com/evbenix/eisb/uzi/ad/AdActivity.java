/*
 * Abstract BaseActivity that gives subclasses an activity field pointing at this instance.
 */
package com.evbenix.eisb.uzi.ad;

import android.app.Activity;

import com.evbenix.eisb.uzi.base.BaseActivity;

/**
 * Base of the screens that may show ads.
 */
public abstract class AdActivity extends BaseActivity {
    protected Activity activity = this;
}
