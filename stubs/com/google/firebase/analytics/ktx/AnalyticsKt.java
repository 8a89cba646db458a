/*
 * Stand-in for Firebase Analytics' Kotlin extensions (com.google.firebase:firebase-analytics-ktx),
 * which no registry serves here: Firebase.analytics (getAnalytics from Java) is the process's
 * stand-in FirebaseAnalytics.
 */
package com.google.firebase.analytics.ktx;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.ktx.Firebase;

public final class AnalyticsKt {
    private AnalyticsKt() {
    }

    public static FirebaseAnalytics getAnalytics(Firebase firebase) {
        return FirebaseAnalytics.instance();
    }
}
