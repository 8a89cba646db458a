/*
 * Singleton one-argument function that LandingScene calls as a page listener with a
 * LandingDestination. It sends a title and key pair to the analytics sink for each of six
 * destinations and nothing for any other. invoke unwraps the argument and returns Unit, so the
 * object fits the Function1 shape.
 */
package pelsanor.connect;

import unnamed.Analytics;
import unnamed.AnalyticsSink;
import unnamed.LandingDestination;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PageTracker extends Lambda implements Function1 {
    public static final PageTracker INSTANCE = new PageTracker();

    public PageTracker() {
        // Arity 1 matches the single argument invoke accepts.
        super(1);
    }

    public final void trackPage(LandingDestination page) {
        AnalyticsSink sink;
        String title;
        String key;
        Intrinsics.checkNotNullParameter(page, "page");
        // A null page has already failed the check above, so the switch never sees null.
        switch (page) {
            case LoggedOutSettings:
                sink = Analytics.getSink();
                title = "Logged out settings";
                key = "logged_out_settings_scene";
                break;
            case Dashboard:
                sink = Analytics.getSink();
                title = "Dashboard";
                key = "dashboard_scene";
                break;
            case TrainingPrograms:
                sink = Analytics.getSink();
                title = "Training programs";
                key = "training_program_scene";
                break;
            case Timeline:
                sink = Analytics.getSink();
                title = "Timeline";
                key = "timeline_scene";
                break;
            case TrainingProgramsPremiumPromo:
                sink = Analytics.getSink();
                title = "Training programs premium promo";
                key = "training_program_premium_promo_scene";
                break;
            case LoggedInSettings:
                sink = Analytics.getSink();
                title = "Logged in settings";
                key = "logged_in_settings_scene";
                break;
            // Any other destination returns here before track, so it produces no event.
            default:
                return;
        }
        // Example: Dashboard sends title "Dashboard" with key "dashboard_scene".
        sink.track(title, key);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a LandingDestination, otherwise the cast throws ClassCastException.
        trackPage((LandingDestination) obj);
        return Unit.INSTANCE;
    }
}
