/*
 * Stand-in for the Lokalise Android SDK's Lokalise (com.lokalise.android:sdk), which no registry
 * serves here. Lokalise delivers translations over the air; this stand-in fetches nothing: the
 * translations are the app's own string resources, so there is never a newer bundle to take. It keeps
 * the settings it is given, and LokaliseContextWrapper reads strings from the app's resources.
 */
package com.lokalise.sdk;

import android.content.Context;
import android.util.Log;

public final class Lokalise {
    private static final String TAG = "Lokalise";

    private static volatile Context appContext;
    private static volatile boolean preReleaseEnabled;

    private Lokalise() {
    }

    public static void init(Context context, String sdkToken, String projectId) {
        appContext = context.getApplicationContext();
        Log.d(TAG, "Initialised for project " + projectId + "; strings come from the app's resources");
    }

    public static void setPreRelease(boolean preRelease) {
        preReleaseEnabled = preRelease;
        Log.d(TAG, "Pre-release translations " + (preRelease ? "on" : "off"));
    }

    public static void updateTranslations() {
        if (appContext == null) throw new IllegalStateException("Lokalise.init must be called first");
        Log.d(TAG, "Translations (pre-release: " + preReleaseEnabled + ") are the app's own resources; nothing to update");
    }
}
