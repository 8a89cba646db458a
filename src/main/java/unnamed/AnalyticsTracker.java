/*
 * Sends screen views and decryption outcomes to Firebase Analytics as events, each with a Bundle
 * of string parameters. The FirebaseAnalytics handle comes from a Kotlin lazy initializer, so it
 * is created on first use and reused afterwards.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class AnalyticsTracker implements AnalyticsSink {

    /**
     * Kotlin's lazy runs FirebaseAnalyticsProvider.INSTANCE once, on the first getValue call, and
     * returns that same result on every later call.
     */
    public final Lazy<FirebaseAnalytics> analyticsLazy = LazyKt.lazy(FirebaseAnalyticsProvider.INSTANCE);

    public final FirebaseAnalytics getAnalytics() {
        return (FirebaseAnalytics) this.analyticsLazy.getValue();
    }

    @Override
    public void track(String screenName, String className) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(className, "className");
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putString("screen_class", className);
        this.getAnalytics().logEvent("screen_view", bundle);
    }

    @Override
    public void recordFallbackDecryptSuccess() {
        FirebaseAnalytics analytics = this.getAnalytics();
        Bundle bundle = new Bundle();
        bundle.putString("method", "keystore");
        Unit unit = Unit.INSTANCE;
        analytics.logEvent("decryption", bundle);
    }

    @Override
    public void recordDecryptSuccess() {
        FirebaseAnalytics analytics = this.getAnalytics();
        Bundle bundle = new Bundle();
        bundle.putString("method", "plain text");
        Unit unit = Unit.INSTANCE;
        analytics.logEvent("decryption", bundle);
    }
}
