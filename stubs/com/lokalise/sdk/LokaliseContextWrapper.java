/*
 * Stand-in for the Lokalise Android SDK's LokaliseContextWrapper (com.lokalise.android:sdk), which
 * no registry serves here. The real wrapper swaps in over-the-air strings; this one reads every
 * string from the app's own resources, through the context it wraps. Reached as the Kotlin companion
 * LokaliseContextWrapper.Companion.wrap(context).
 */
package com.lokalise.sdk;

import android.content.Context;
import android.content.ContextWrapper;

public final class LokaliseContextWrapper extends ContextWrapper {

    public static final Companion Companion = new Companion();

    private LokaliseContextWrapper(Context base) {
        super(base);
    }

    public static final class Companion {
        private Companion() {
        }

        public Context wrap(Context context) {
            return new LokaliseContextWrapper(context);
        }
    }
}
