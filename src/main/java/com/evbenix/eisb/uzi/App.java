/*
 * Holds the running Application in a static field once onCreate runs, so code without a Context,
 * such as PushSettings, can reach one.
 */
package com.evbenix.eisb.uzi;

import android.app.Application;

/**
 * Keeps the application context for the stored settings that are read without one.
 */
public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
