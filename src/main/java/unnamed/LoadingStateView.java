/*
 * Wraps a view so that it can serve the DisposableHost and Lifecycle interfaces.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingStateView implements DisposableHost, Lifecycle {
    public final View view;

    public LoadingStateView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        // The returned tasks are discarded. These calls only start loading both animations, which
        // Lottie caches by asset name for later loads.
        com.airbnb.lottie.LottieCompositionFactory.fromAsset(getView().getContext(), "loading_to_checkmark.json");
        com.airbnb.lottie.LottieCompositionFactory.fromAsset(getView().getContext(), "loading_to_error.json");
    }

    @Override
    public void setDisposable(DisposableHandle scope) {
        // Storage of the disposable is handed to the interface's default implementation, which
        // receives this instance.
        DisposableHost.DefaultImpls.setDisposable(this, scope);
    }

    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    @Override
    public View getView() {
        return view;
    }
}
