/*
 * Exposes up-navigation clicks and retry-button clicks from a given root view as RxJava
 * observables, looking child views up by id through a small cache. The disposable property is
 * delegated to the DisposableHost interface's default implementation.
 */
package unnamed;

import com.jakewharton.rxbinding3.appcompat.RxToolbar;

import com.jakewharton.rxbinding3.view.RxView;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.Observable;

public final class ToolbarAndRetryView implements RetryView, DisposableHost {

    public final View rootView;

    public Map<Integer, View> viewCache;

    public final View containerView;

    public View getRootView() {
        return this.rootView;
    }

    @Override
    public View getView() {
        return this.rootView;
    }

    public ToolbarAndRetryView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.viewCache = new LinkedHashMap<>();
        this.rootView = view;
        // This must run after rootView is assigned. If it ran earlier, getRootView would return
        // null and every lookup would then return null.
        this.containerView = this.getRootView();
    }

    public View getContainerView() {
        return this.containerView;
    }

    // looks the view up once in the container and caches it by id
    public View findViewById(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(id);
        if (view == null) {
            View containerView = this.getContainerView();
            if (containerView != null) {
                view = containerView.findViewById(id);
                // Only hits are cached; a missing id is looked up again on every call and yields
                // null each time.
                if (view != null) {
                    viewCache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public Observable<Unit> getUpClicks() {
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        // If the toolbar is null, for example because the layout has no R.id.toolbar, this check
        // throws instead of returning an observable.
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        // Each call creates a new observable over clicks on the toolbar's navigation icon.
        return RxToolbar.navigationClicks(toolbar);
    }

    @Override
    public Observable<Unit> getRetryClicks() {
        AppCompatButton retryButton = (AppCompatButton) this.findViewById(R.id.retryButton);
        Intrinsics.checkNotNullExpressionValue(retryButton, "retryButton");
        return RxView.clicks(retryButton);
    }

    @Override
    public void setDisposable(DisposableHandle disposable) {
        // Both storage and behaviour come from DefaultImpls, which receives this instance.
        DisposableHost.DefaultImpls.setDisposable(this, disposable);
    }

    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }
}
