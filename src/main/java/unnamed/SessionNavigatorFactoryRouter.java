/*
 * Picks the navigator factory that builds the presenter for a training session from the concrete
 * Session subtype it receives. All five factories are supplied once and null-checked in the
 * constructor. createPresenter then tests the session against each subtype in turn. It pulls out
 * just the fields the chosen factory needs, passes the listener along and returns the Subscription
 * that factory creates.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public final class SessionNavigatorFactoryRouter implements PresenterFactory {
    public final FreeSessionNavigatorFactory freeFactory;
    /**
     * Typed as WorkoutRepository, this field is used only to create distance sessions.
     */
    public final WorkoutRepository distanceFactory;
    public final IntervalSessionNavigatorFactory intervalFactory;
    public final TimedSessionNavigatorFactory timedFactory;
    public final VideoSessionNavigatorFactory videoFactory;

    public SessionNavigatorFactoryRouter(FreeSessionNavigatorFactory freeSessionNavigatorFactory,
                                         WorkoutRepository distanceSessionNavigatorFactory,
                                         IntervalSessionNavigatorFactory intervalSessionNavigatorFactory,
                                         TimedSessionNavigatorFactory timedSessionNavigatorFactory,
                                         VideoSessionNavigatorFactory videoSessionNavigatorFactory) {
        Intrinsics.checkNotNullParameter(freeSessionNavigatorFactory, "freeSessionNavigatorFactory");
        Intrinsics.checkNotNullParameter(distanceSessionNavigatorFactory, "distanceSessionNavigatorFactory");
        Intrinsics.checkNotNullParameter(intervalSessionNavigatorFactory, "intervalSessionNavigatorFactory");
        Intrinsics.checkNotNullParameter(timedSessionNavigatorFactory, "timedSessionNavigatorFactory");
        Intrinsics.checkNotNullParameter(videoSessionNavigatorFactory, "videoSessionNavigatorFactory");
        this.freeFactory = freeSessionNavigatorFactory;
        this.distanceFactory = distanceSessionNavigatorFactory;
        this.intervalFactory = intervalSessionNavigatorFactory;
        this.timedFactory = timedSessionNavigatorFactory;
        this.videoFactory = videoSessionNavigatorFactory;
    }

    @Override
    public Subscription createPresenter(Session mode, Subscription.Listener listener) {
        Subscription subscription;
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // An EmptySession goes to the free factory, which receives only the listener.
        if (mode instanceof Session.EmptySession) {
            subscription = freeFactory.createSession(listener);
        } else if (mode instanceof Session.IntervalSession) {
            // Interval sessions pass the workout together with the training plan id and title.
            subscription = intervalFactory.createSession(((Session.IntervalSession) mode).getWorkout(), ((Session.IntervalSession) mode).getTrainingPlanId(), ((Session.IntervalSession) mode).getTrainingPlanTitle(), listener);
        } else if (mode instanceof Session.TimeSession) {
            // Timed and distance sessions both pass the plan id plus their target time or
            // distance.
            subscription = timedFactory.createSession(((Session.TimeSession) mode).getTrainingPlanId(), ((Session.TimeSession) mode).getTime(), listener);
        } else if (mode instanceof Session.DistanceSession) {
            subscription = distanceFactory.createSession(((Session.DistanceSession) mode).getTrainingPlanId(), ((Session.DistanceSession) mode).getDistance(), listener);
        } else if (mode instanceof Session.VideoSession) {
            // Video sessions add the HLS stream URL to the plan id and time.
            subscription = videoFactory.createSession(((Session.VideoSession) mode).getTrainingPlanId(), ((Session.VideoSession) mode).getTime(), ((Session.VideoSession) mode).getHlsUrl(), listener);
        } else {
            // Any Session subtype not tested above throws NoWhenBranchMatchedException instead of
            // yielding a null presenter.
            throw new NoWhenBranchMatchedException();
        }
        return subscription;
    }
}
