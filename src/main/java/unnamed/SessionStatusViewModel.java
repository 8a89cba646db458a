/*
 * Presenter that watches session status from onStart and calls the listener on the Android main
 * thread whenever a finished status arrives.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.jvm.internal.Intrinsics;

public final class SessionStatusViewModel extends BasePresenter<SessionViewState> {
    public final SessionStatusProvider sessionStatusProvider;
    public final SessionFinishedListener listener;

    public interface SessionFinishedListener {
        void onSessionFinished();
    }

    public SessionStatusViewModel(final SessionStatusProvider sessionStatusProvider,
                                  final SessionFinishedListener listener) {
        // super(null) passes no initial state; the constructor only stores its dependencies and
        // subscribes to nothing.
        super(null);
        Intrinsics.checkNotNullParameter(sessionStatusProvider, "sessionStatusProvider");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.sessionStatusProvider = sessionStatusProvider;
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every finished status triggers the listener, so repeated finished emissions call it
        // repeatedly; the subscription joins getDisposables(), so it ends when that container is
        // disposed.
        DisposableKt.plusAssign(this.getDisposables(), this.sessionStatusProvider.getSessionStatus().filter(it -> {
                Intrinsics.checkNotNullParameter(it, "it");
                return it.isFinished();
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> {
                SessionStatusViewModel.this.listener.onSessionFinished();
        }));
    }


}
