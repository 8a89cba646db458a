package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

/**
 * Runs one session: first the session's own navigator, then, once the session has run to its
 * end, its result. The listener hears onCompleted when the result is saved and onDismissed when
 * the session is cancelled or its result discarded; the flag tells whether the session ran to its
 * end.
 */
public final class Subscription extends NavigatorController {
    public final WorkoutSessionSource session;
    public final SessionResultNavigatorFactory resultFactory;
    public final FinishCallback finishCallback;
    public final Listener listener;

    public Subscription(WorkoutSessionSource session, SessionResultNavigatorFactory resultFactory, FinishCallback finishCallback, Listener listener) {
        super(null);
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(resultFactory, "resultFactory");
        Intrinsics.checkNotNullParameter(finishCallback, "finishCallback");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.session = session;
        this.resultFactory = resultFactory;
        this.finishCallback = finishCallback;
        this.listener = listener;
    }

    @Override
    public Navigator createInitialNavigator() {
        return this.session.create(new SessionListener());
    }

    @Override
    public Navigator createNavigator(KClass<? extends Navigator> navigatorClass, NavOptions navOptions) {
        Intrinsics.checkNotNullParameter(navigatorClass, "navigatorClass");
        throw new IllegalStateException("Not supported".toString());
    }

    public interface Listener {
        void onCompleted(boolean completed);

        void onDismissed(boolean completed);
    }

    public final class SessionListener implements WorkoutSessionSource.SessionListener {
        @Override
        public void onFinished() {
            Subscription.this.finishCallback.onFinished();
            Subscription.this.navigateTo(Subscription.this.resultFactory.createRequest(new ResultListener()));
        }

        @Override
        public void onCancelled() {
            Subscription.this.listener.onDismissed(false);
            Subscription.this.finish();
        }
    }

    public final class ResultListener implements SessionResultNavigator.Listener {
        @Override
        public void onSaved() {
            Subscription.this.listener.onCompleted(true);
            Subscription.this.finish();
        }

        @Override
        public void onDismissed() {
            Subscription.this.listener.onDismissed(true);
            Subscription.this.finish();
        }
    }
}
