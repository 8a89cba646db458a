/*
 * Stand-in for Firebase Analytics' FirebaseAnalytics (com.google.firebase:firebase-analytics), which
 * no registry serves here. It sends nothing: it accepts each event, writes it to the log and keeps it
 * in memory, where getLoggedEvents() shows what the app reported. One instance serves the process.
 */
package com.google.firebase.analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseAnalytics {

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    /** One reported event: its name and a copy of its parameters. */
    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    private final List<LoggedEvent> events = new CopyOnWriteArrayList<>();

    private FirebaseAnalytics() {
    }

    /** The process's instance, which Firebase.analytics (AnalyticsKt) hands out. */
    public static FirebaseAnalytics instance() {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        events.add(new LoggedEvent(name, params == null ? null : new Bundle(params)));
        Log.d("FirebaseAnalytics", "Event " + name + ": " + params);
    }

    public List<LoggedEvent> getLoggedEvents() {
        return new ArrayList<>(events);
    }
}
