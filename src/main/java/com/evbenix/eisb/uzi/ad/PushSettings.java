/*
 * Reads and writes one boolean in the push_settings preferences, reached through App.getInstance
 * so that callers need no Context.
 */
package com.evbenix.eisb.uzi.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.evbenix.eisb.uzi.App;

/**
 * The personalised-recommendation flag, stored in the app's preferences; on until turned off.
 */
public class PushSettings {
    private static final String KEY = "personalized_enabled";

    private static SharedPreferences prefs() {
        // Depends on App.onCreate having run; before that, getInstance returns null.
        return App.getInstance().getSharedPreferences("push_settings", Context.MODE_PRIVATE);
    }

    public static boolean isPersonalizedEnabled() {
        return prefs().getBoolean(KEY, true);
    }

    public static void setPersonalizedEnabled(boolean enabled) {
        // apply writes to disk in the background, while the next read sees the new value at once.
        prefs().edit().putBoolean(KEY, enabled).apply();
    }
}
