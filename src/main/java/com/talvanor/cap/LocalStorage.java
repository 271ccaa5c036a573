/*
 * Lazily created singleton over the application's SharedPreferences, with one getter and one
 * setter per setting. appRated and licenseAgree default to false, and appReloaded defaults to 0.
 * Setters commit through one shared editor, so each write happens synchronously.
 */
package com.talvanor.cap;

import android.content.SharedPreferences;

/**
 * LocalStorage adalah class yang mengatur configurasi aplikasi
 */
public class LocalStorage {
    /**
     * Read when the single instance is built, so MyApplication must have its preferences ready
     * before the first getInstance call.
     */
    private SharedPreferences app_prefs = MyApplication.getSharedPreferences();
    private SharedPreferences.Editor editor = app_prefs.edit();
    private static LocalStorage instance = null;

    public static synchronized LocalStorage getInstance() {
        if (instance == null) {
            instance = new LocalStorage();
        }
        return instance;
    }

    private LocalStorage() {
    }

    private SharedPreferences sharedPreferences() {
        return app_prefs;
    }

    public void appRated(boolean val) {
        this.editor.putBoolean("appRated", val).commit();
    }

    public boolean appRated() {
        return app_prefs.getBoolean("appRated", false);
    }

    public void appReloaded(int val) {
        this.editor.putInt("appReloaded", val).commit();
    }

    public int appReloaded() {
        return app_prefs.getInt("appReloaded", 0);
    }

    public void licenseAgree(boolean val) {
        this.editor.putBoolean("LicenseAgree", val).commit();
    }

    public boolean licenseAgree() {
        return app_prefs.getBoolean("LicenseAgree", false);
    }


}
