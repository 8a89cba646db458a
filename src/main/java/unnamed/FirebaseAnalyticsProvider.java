package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Zero-argument function used as the lazy initializer. Each invoke asks FirebaseAnalyticsFactory
 * for an instance.
 */
public final class FirebaseAnalyticsProvider extends Lambda<FirebaseAnalytics> implements Function0<FirebaseAnalytics> {

    public static final FirebaseAnalyticsProvider INSTANCE = new FirebaseAnalyticsProvider();

    public FirebaseAnalyticsProvider() {
        super(0);
    }

    @Override
    public final FirebaseAnalytics invoke() {
        return FirebaseAnalyticsFactory.create(AppContextHolder.INSTANCE);
    }
}
