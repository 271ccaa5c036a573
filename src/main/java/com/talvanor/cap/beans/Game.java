/*
 * Holds one App, which has a getter but no setter.
 */
package com.talvanor.cap.beans;

public class Game {
    private App app;

    public App getApp() {
        return app;
    }
}
