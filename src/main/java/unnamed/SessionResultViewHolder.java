/*
 * Adapts a root ViewGroup to the session-result view contract. It forwards each setter to a
 * SessionResultView child looked up by id, and it exposes that child's click streams. The child is
 * looked up again on every call. When the child is absent, setters do nothing and click getters
 * return an empty Observable, so calls made at that point neither fail nor emit. Disposable
 * handling is delegated to DisposableHost's default implementation, passing this holder.
 */
package unnamed;

import android.view.ViewGroup;

import pelsanor.connect.sessions.sessionresult.navigation.SessionResultView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.Observable;

public final class SessionResultViewHolder implements unnamed.SessionResultView, DisposableHost {
    public final ViewGroup rootView;
    /**
     * findViewById searches the root's hierarchy each time without caching, so a replaced child is
     * picked up on the next call.
     */
    public final SessionResultView getResultView() {
        return (SessionResultView) this.getView().findViewById(R.id.sessionResultView);
    }

    public SessionResultViewHolder(ViewGroup view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.rootView = view;
    }

    @Override
    public ViewGroup getView() {
        return this.rootView;
    }

    @Override
    public void setSessionResult(SessionResult result) {
        SessionResultView resultView = this.getResultView();
        if (resultView != null) {
            resultView.setSessionResult(result);
        }

    }

    @Override
    public void setUserWeight(BodyWeight weight) {
        SessionResultView resultView = this.getResultView();
        if (resultView != null) {
            resultView.setUserWeight(weight);
        }

    }

    @Override
    public void setSessionConfig(TrackingPreferences enabledFeatures) {
        // Only this setter rejects a null argument; result and weight are forwarded even when
        // null.
        Intrinsics.checkNotNullParameter(enabledFeatures, "enabledFeatures");
        SessionResultView resultView = this.getResultView();
        if (resultView != null) {
            resultView.updateFeatureVisibility(enabledFeatures);
        }

    }

    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    @Override
    public void setDisposable(DisposableHandle disposable) {
        DisposableHost.DefaultImpls.setDisposable(this, disposable);
    }

    @Override
    public Observable<Unit> getUpClicks() {
        // A stream taken while the child is absent completes at once and never switches to the
        // child's clicks later, so it must be fetched again once the child exists.
        SessionResultView resultView = this.getResultView();
        Observable
                clicks;
        if (resultView == null) {
            clicks = null;
        } else {
            clicks = resultView.getDismissClicks();
        }

        Object result = clicks;
        if (clicks == null) {
            result = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(result, "empty()");
        }

        return (Observable<Unit>) result;
    }

    @Override
    public Observable<SessionResultData> getDoneClicks() {
        SessionResultView resultView = this.getResultView();
        Observable
                clicks;
        if (resultView == null) {
            clicks = null;
        } else {
            clicks = resultView.getDoneClicks();
        }

        Object result = clicks;
        // Same fallback as getUpClicks: a missing child gives an empty Observable rather than
        // null.
        if (clicks == null) {
            result = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(result, "empty()");
        }

        return (Observable<SessionResultData>) result;
    }
}
