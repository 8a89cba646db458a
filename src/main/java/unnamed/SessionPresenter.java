/*
 * Presenter for a running session. On start it subscribes to the session status and to the view's
 * pause, resume and stop clicks, and handles each one on the Android main thread. A finished
 * status and a back or stop confirmation both lead to listener.onSessionFinished. Pause clicks
 * pause the optional session control and notify the listener, while resume clicks only resume the
 * control. Every subscription is added to the base presenter's CompositeDisposable, so it lives
 * only as long as that container does.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

public final class SessionPresenter extends BasePresenter<SessionView> {
    /**
     * May be null; pause and resume then do nothing to it, though the listener still hears about
     * pauses.
     */
    public final SessionControl sessionControl;

    public final SessionStatusProvider sessionStatusProvider;

    public final SessionListener listener;

    public interface SessionListener {
        void onSessionFinished();

        void onSessionPaused();
    }

    public SessionPresenter(SessionStatusProvider sessionStatusProvider, SessionControl sessionControl, SessionListener listener) {
        super(null);
        Intrinsics.checkNotNullParameter(sessionStatusProvider, "sessionStatusProvider");
        // sessionControl is deliberately not null-checked, unlike the other two arguments.
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.sessionStatusProvider = sessionStatusProvider;
        this.sessionControl = sessionControl;
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        CompositeDisposable disposables = getDisposables();

        // Only statuses whose isFinished is true pass the filter, so in-progress statuses never
        // reach the listener.
        Disposable disposable = sessionStatusProvider.getSessionStatus()
                .filter(SessionPresenter::isSessionEnded)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSessionFinished);

        Intrinsics.checkNotNullExpressionValue(disposable, "sessionStatusProvider.se\u2026ner.onSessionFinished() }");
        DisposableKt.plusAssign(disposables, disposable);

        CompositeDisposable disposables2 = getDisposables();

        // The selector chooses which SessionView stream whenAvailable exposes; here it is
        // session-action clicks, handled as pause requests.
        Disposable disposable2 = whenAvailable(getView(), SessionActionClicksSelector.instance)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPauseRequested);
        Intrinsics.checkNotNullExpressionValue(disposable2, "view.whenAvailable { it.\u2026ionPaused()\n            }");
        DisposableKt.plusAssign(disposables2, disposable2);

        CompositeDisposable disposables3 = getDisposables();

        // Resume clicks only resume the control; the listener is not called.
        Disposable disposable3 = whenAvailable(getView(), ResumeClicksSelector.instance)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onResumeRequested);
        Intrinsics.checkNotNullExpressionValue(disposable3, "view.whenAvailable { it.\u2026n?.resume()\n            }");
        DisposableKt.plusAssign(disposables3, disposable3);
        CompositeDisposable disposables4 = getDisposables();

        // StopClicksSelector merges back presses and confirmed stop clicks, so either one finishes
        // the session.
        Disposable disposable4 = whenAvailable(getView(), StopClicksSelector.instance)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBackOrStopPressed);
        Intrinsics.checkNotNullExpressionValue(disposable4, "view.whenAvailable { Obs\u2026ner.onSessionFinished() }");
        DisposableKt.plusAssign(disposables4, disposable4);
    }

    /**
     * Filter predicate for the status stream; a null status is rejected by the check.
     */
    private static boolean isSessionEnded(SessionStatusProvider.SessionStatus it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.isFinished();
    }

    /**
     * The control is paused before the listener is told, so the listener sees an already paused
     * session.
     */
    private final void onPauseRequested(Unit unit) {
        SessionControl sessionControl2 = sessionControl;
        if (sessionControl2 != null) {
            sessionControl2.pause();
        }
        listener.onSessionPaused();
    }

    private final void onResumeRequested(Unit unit) {
        SessionControl sessionControl2 = sessionControl;
        if (sessionControl2 != null) {
            sessionControl2.resume();
        }
    }

    private final void onSessionFinished(SessionStatusProvider.SessionStatus it) {
        listener.onSessionFinished();
    }

    private final void onBackOrStopPressed(Unit unit) {
        listener.onSessionFinished();
    }
}
