/*
 * Backs a retry screen by turning its retry button and toolbar navigation into RxBinding click
 * Observables. Views are found by id under containerView and cached in viewCache after the first
 * successful lookup. Storage of the disposable handle is delegated to DisposableHost.DefaultImpls.
 */
package unnamed;

import com.jakewharton.rxbinding3.appcompat.RxToolbar;
import com.jakewharton.rxbinding3.view.RxView;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

public final class ToolbarRetryView implements RetryView, DisposableHost {
    public Map<Integer, View> viewCache;
    public final View view;
    public final View containerView;

    public ToolbarRetryView(View view) {
        viewCache = new LinkedHashMap<>();
        this.view = view;
        // getContainerView returns view, so view must be assigned before this line; in the other
        // order containerView would stay null and every lookup would fail.
        containerView = getContainerView();
    }

    @Override
    public void setDisposable(DisposableHandle disposables) {
        DisposableHost.DefaultImpls.setDisposable(this, disposables);
    }

    @Override
    public Observable<Unit> getRetryClicks() {
        // The id has to resolve to an AppCompatButton, otherwise the cast throws
        // ClassCastException.
        AppCompatButton retryButton = (AppCompatButton) findCachedViewById(R.id.retryButton);
        return RxView.clicks(retryButton);
    }

    // Looks a view up under the container once and caches it by id.
    public View findCachedViewById(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View cached = viewCache.get(id);
        // Only views that were found are cached, so an id missing from the layout is searched
        // again on every call and returns null.
        if (cached != null) {
            return cached;
        }
        View container = getCachedContainerView();
        if (container != null) {
            View found = container.findViewById(id);
            if (found != null) {
                viewCache.put(id, found);
                return found;
            }
        }
        return null;
    }

    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    @Override
    public Observable<Unit> getUpClicks() {
        Toolbar toolBar = (Toolbar) findCachedViewById(R.id.toolbar);
        return RxToolbar.navigationClicks(toolBar);
    }

    @Override
    public View getContainerView() {
        return view;
    }

    @Override
    public View getView() {
        return view;
    }

    public View getCachedContainerView() {
        return containerView;
    }
}
