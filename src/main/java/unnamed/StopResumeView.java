package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * The stop and resume buttons feed the cancel and confirm click streams. Scope handling uses the
 * DisposableHost defaults.
 */
public final class StopResumeView implements ClickEventSource, DisposableHost {
    public final ViewGroup view;

    public StopResumeView(ViewGroup view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override // unnamed.DisposableHost
    public ViewGroup getView() {
        return this.view;
    }

    @Override // unnamed.DisposableHost
    public DisposableHandle getScope() {
        return DisposableHost.DefaultImpls.getScope(this);
    }

    @Override // unnamed.DisposableHost
    public void attachScope(DisposableHandle $this$attachScope) {
        DisposableHost.DefaultImpls.attachScope(this, $this$attachScope);
    }

    @Override // unnamed.ClickEventSource
    public Observable2<VoidResult> getCancelClicks() {
        // Looked up on every call. This throws a NullPointerException with the given message if
        // the layout has no selectStop.
        View selectStop = getView().findViewById(StopResumeIds.selectStop);
        Intrinsics.checkNotNullExpressionValue(selectStop, "view.findViewById<Button>(R.id.selectStop)");
        return ButtonClicks.clicks(selectStop);
    }

    @Override // unnamed.ClickEventSource
    public Observable2<VoidResult> getConfirmClicks() {
        View selectResume = getView().findViewById(StopResumeIds.selectResume);
        Intrinsics.checkNotNullExpressionValue(selectResume, "view.findViewById<Button>(R.id.selectResume)");
        return ButtonClicks.clicks(selectResume);
    }
}
