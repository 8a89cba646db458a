package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ErrorScreenView implements DisposableHost, ErrorPageView {
    public final ViewGroup containerView;

    public final ViewGroup rootView;

    /**
     * Views are cached by ID. A lookup that finds nothing is not cached, so it is tried again on
     * the next call.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public ErrorScreenView(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "view");
        this.rootView = viewGroup;
        // The container and the root are the same view group.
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
    public void registerDisposable(DisposableHandle disposables) {
        DisposableHost.DefaultImpls.registerDisposable(this, disposables);
    }

    @Override
    public DisposableHandle getState() {
        return DisposableHost.DefaultImpls.getState(this);
    }

    public Resources getResources() {
        return DisposableHost.DefaultImpls.getResources(this);
    }

    public View getViewHost() {
        return getContainerView();
    }

    public View findViewById(int viewId) {
        View view;
        Map<Integer, View> cache = this.viewCache;
        Integer numValueOf = Integer.valueOf(viewId);
        View view2 = cache.get(numValueOf);
        if (view2 == null) {
            View viewHost = getViewHost();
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
    public void showError(ErrorType errorType) {
        Intrinsics.checkNotNullParameter(errorType, "httpError");
        // Request and connection errors show fixed messages. Any other error type shows its status
        // code.
        if (errorType instanceof ErrorType.RequestErrorKind) {
            ((TextView) findViewById(ErrorPageIds.errorText)).setText(ErrorPageStrings.requestError);
            return;
        }
        if (errorType instanceof ErrorType.ConnectionError) {
            ((TextView) findViewById(ErrorPageIds.errorText)).setText(ErrorPageStrings.connectionError);
            return;
        }
        TextView errorText = (TextView) findViewById(ErrorPageIds.errorText);
        Resources resources = getResources();
        Integer statusCode = errorType.getStatusCode();
        // An error without a status code is shown with -1
        errorText.setText(
                resources.getString(
                        ErrorPageStrings.httpError, statusCode == null ? -1 : statusCode.intValue()));
    }

    @Override
    public Observable2<VoidResult> getRetryClicks() {
        // The not-null check throws if the layout has no retry button.
        AppCompatButton appCompatButton =
                (AppCompatButton) findViewById(ErrorPageIds.retryButton);
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "retryButton");
        return ButtonClicks.clicks(appCompatButton);
    }

    @Override
    public Observable2<VoidResult> getUpClicks() {
        Toolbar toolbar =
                (Toolbar) findViewById(ErrorPageIds.toolbar);
        // The not-null check throws if the layout has no toolbar.
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        return ToolbarClicks.navigationClicks(toolbar);
    }
}
