package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument function used as the lazy initializer. Each invoke asks Firebase
 * for an instance.
 */
public final class FirebaseAnalyticsProvider extends Lambda<FirebaseAnalytics> implements Function0<FirebaseAnalytics> {

    public static final FirebaseAnalyticsProvider INSTANCE = new FirebaseAnalyticsProvider();

    public FirebaseAnalyticsProvider() {
        super(0);
    }

    @Override
    public final FirebaseAnalytics invoke() {
        return AnalyticsKt.getAnalytics(Firebase.INSTANCE);
    }
}
