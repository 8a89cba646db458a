/*
 * Turns a ViewGroup that holds stop and resume buttons into ClickEventSource streams. selectStop
 * feeds the cancel clicks and selectResume feeds the confirm clicks. Disposable storage comes from
 * DisposableHost's default implementation.
 */
package unnamed;

import com.jakewharton.rxbinding3.view.RxView;

import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.Observable;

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
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    @Override // unnamed.DisposableHost
    public void setDisposable(DisposableHandle state) {
        DisposableHost.DefaultImpls.setDisposable(this, state);
    }

    @Override // unnamed.ClickEventSource
    public Observable<Unit> getCancelClicks() {
        // Each call repeats the lookup and builds a new click Observable. The not-null check
        // throws if the selectStop id is absent from the view.
        View selectStop = getView().findViewById(R.id.selectStop);
        Intrinsics.checkNotNullExpressionValue(selectStop, "view.findViewById<Button>(R.id.selectStop)");
        return RxView.clicks(selectStop);
    }

    @Override // unnamed.ClickEventSource
    public Observable<Unit> getConfirmClicks() {
        // Same lookup and not-null check as the cancel stream, using the selectResume id.
        View selectResume = getView().findViewById(R.id.selectResume);
        Intrinsics.checkNotNullExpressionValue(selectResume, "view.findViewById<Button>(R.id.selectResume)");
        return RxView.clicks(selectResume);
    }
}
