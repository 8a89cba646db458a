/*
 * Shows an HTTP error page inside a given view group and exposes retry-button and toolbar-up
 * clicks as observables. Child views are found through a per-instance cache keyed by view id. The
 * root, the container and the view returned by getView are all the same group. Disposable and
 * resource handling go to the host interface's default implementations.
 */
package unnamed;

import com.jakewharton.rxbinding3.appcompat.RxToolbar;

import com.jakewharton.rxbinding3.view.RxView;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.Observable;

public final class ErrorScreenView implements DisposableHost, ErrorPageView {
    public final ViewGroup containerView;

    public final ViewGroup rootView;

    /**
     * Holds found children by id; nothing in this class removes an entry once it is stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public ErrorScreenView(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "view");
        this.rootView = viewGroup;
        // Set after rootView so that getRootView already returns the group; both fields hold the
        // same reference.
        this.containerView = getRootView();
    }

    public ViewGroup getContainerView() {
        return this.containerView;
    }

    @Override
    public ViewGroup getRootView() {
        return this.rootView;
    }

    @Override
    public void setDisposable(DisposableHandle disposables) {
        DisposableHost.DefaultImpls.setDisposable(this, disposables);
    }

    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    public Resources getResources() {
        return DisposableHost.DefaultImpls.getResources(this);
    }

    @Override
    public View getView() {
        return getContainerView();
    }

    public View findViewById(int viewId) {
        View view;
        Map<Integer, View> cache = this.viewCache;
        Integer numValueOf = Integer.valueOf(viewId);
        View view2 = cache.get(numValueOf);
        if (view2 == null) {
            View viewHost = getView();
            // A view that is not found is not cached, so a later call searches again; null goes
            // back to the caller.
            if (viewHost == null || (view = viewHost.findViewById(viewId)) == null) {
                return null;
            }
            cache.put(numValueOf, view);
        } else {
            view = view2;
        }
        return view;
    }

    @Override
    public void showError(HttpError errorType) {
        Intrinsics.checkNotNullParameter(errorType, "httpError");
        // The two specific error kinds get fixed messages; any other error falls through to a
        // message formatted with its status code.
        if (errorType instanceof HttpError.RequestErrorKind) {
            ((TextView) findViewById(R.id.errorText)).setText(R.string.request_error);
            return;
        }
        if (errorType instanceof HttpError.ConnectionError) {
            ((TextView) findViewById(R.id.errorText)).setText(R.string.connection_error);
            return;
        }
        TextView errorText = (TextView) findViewById(R.id.errorText);
        Resources resources = getResources();
        Integer statusCode = errorType.getStatusCode();
        // An error without a status code is shown with -1
        errorText.setText(
                resources.getString(
                        R.string.http_error, statusCode == null ? -1 : statusCode.intValue()));
    }

    @Override
    public Observable<Unit> getRetryClicks() {
        AppCompatButton appCompatButton =
                (AppCompatButton) findViewById(R.id.retryButton);
        // If the layout has no retry button, this throws with "retryButton" in the message rather
        // than failing inside RxView.
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "retryButton");
        return RxView.clicks(appCompatButton);
    }

    @Override
    public Observable<Unit> getUpClicks() {
        Toolbar toolbar =
                (Toolbar) findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        // Emits each time the toolbar's navigation icon is clicked.
        return RxToolbar.navigationClicks(toolbar);
    }
}
