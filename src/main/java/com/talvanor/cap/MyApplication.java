/*
 * Keeps the app's default SharedPreferences in a static field once the Application starts, so code
 * without a Context can read them. The getter returns null before onCreate runs.
 */
package com.talvanor.cap;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class MyApplication extends Application {
    private static SharedPreferences sharedPreferences;

    public static SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
    }
}
