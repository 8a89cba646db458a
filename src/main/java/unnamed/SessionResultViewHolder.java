package unnamed;

import android.view.ViewGroup;

import pelsanor.connect.sessions.sessionresult.navigation.SessionResultView;

public final class SessionResultViewHolder implements SessionResultScreen, DisposableHost {
    public final ViewGroup rootView;
    public final SessionResultView getResultView() {
        return (SessionResultView) this.getRootView().findViewById(R.id.sessionResultView);
    }

    public SessionResultViewHolder(ViewGroup view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.rootView = view;
    }

    @Override
    public ViewGroup getRootView() {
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
    public void setUserWeight(Cadence weight) {
        SessionResultView resultView = this.getResultView();
        if (resultView != null) {
            resultView.setUserWeight(weight);
        }

    }

    @Override
    public void setSessionConfig(TrackingPreferences enabledFeatures) {
        Intrinsics.checkNotNullParameter(enabledFeatures, "enabledFeatures");
        SessionResultView resultView = this.getResultView();
        if (resultView != null) {
            resultView.updateFeatureVisibility(enabledFeatures);
        }

    }

    @Override
    public DisposableHandle getDisposables() {
        return DisposableHost.DisposableHostHelper.getDisposables(this);
    }

    @Override
    public void bindDisposable(DisposableHandle disposable) {
        DisposableHost.DisposableHostHelper.bindDisposable(this, disposable);
    }

    @Override
    public Observable2<VoidResult> getUpClicks() {
        SessionResultView resultView = this.getResultView();
        Observable2
                clicks;
        if (resultView == null) {
            clicks = null;
        } else {
            clicks = resultView.getDismissClicks();
        }

        Object result = clicks;
        if (clicks == null) {
            result = Observable2.empty();
            Intrinsics.checkNotNullExpressionValue(result, "empty()");
        }

        return (Observable2<VoidResult>) result;
    }

    @Override
    public Observable2<SessionResultData> getDoneClicks() {
        SessionResultView resultView = this.getResultView();
        Observable2
                clicks;
        if (resultView == null) {
            clicks = null;
        } else {
            clicks = resultView.getDoneClicks();
        }

        Object result = clicks;
        if (clicks == null) {
            result = Observable2.empty();
            Intrinsics.checkNotNullExpressionValue(result, "empty()");
        }

        return (Observable2<SessionResultData>) result;
    }
}
