/*
 * Binds the login screen layout to the LoginScreenView contract. Buttons are looked up lazily
 * under the root view, cached by id, and exposed as RxJava click observables via RxView. The QR
 * login button is shown or removed once at construction by a feature flag, and the skip button can
 * be toggled later. Disposable handling is delegated to the DisposableHost default
 * implementations.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.Observable;
import com.jakewharton.rxbinding3.view.RxView;

public final class LoginViewHolder
implements LoginScreenView,
HasContainerView {
    public final View containerView;
    public final View rootView;
    /**
     * Id-to-view cache filled by findViewCached; only successful lookups are stored, so a missing
     * id is searched again on every call.
     */
    public Map<Integer, View> viewCache;

    public LoginViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.viewCache = new LinkedHashMap<Integer, View>();
        this.containerView = view;
        // rootView is the same view as containerView, and containerView must already be assigned
        // here or rootView would be null.
        this.rootView = this.getContainerView();
        View loginQrButton = (AppCompatButton)this.findViewCached(R.id.loginQRButton);
        Intrinsics.checkNotNullExpressionValue(loginQrButton, "loginQRButton");
        // 0 is View.VISIBLE and 8 is View.GONE, so with the flag off the QR button takes no layout
        // space.
        int n = FeatureFlags.INSTANCE.isWorkoutSummaryEnabled() ? 0 : 8;
        loginQrButton.setVisibility(n);
    }

    /**
     * Returns the cached view for id n, else finds it under rootView and caches it; returns null
     * if the id is absent.
     */
    public View findViewCached(int n) {
        Map<Integer, View> cache = this.viewCache;
        View v = cache.get(n);
        if (v == null) {
            View view2 = this.getRootView();
            v = null;
            if (view2 != null) {
                v = view2.findViewById(n);
            }
            if (v != null) {
                cache.put(n, v);
            }
        }
        return v;
    }

    @Override
    public void setDisposable(DisposableHandle disposableHandle) {
        DisposableHost.DefaultImpls.setDisposable(this, disposableHandle);
    }

    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    @Override
    public View getView() {
        return this.containerView;
    }

    @Override
    public Observable<Unit> getLoginQrClicks() {
        AppCompatButton button = (AppCompatButton)this.findViewCached(R.id.loginQRButton);
        Intrinsics.checkNotNullExpressionValue(button, "loginQRButton");
        // Each call builds a new click observable over the same cached button.
        return RxView.clicks(button);
    }

    @Override
    public Observable<Unit> getLoginClicks() {
        AppCompatButton button = (AppCompatButton)this.findViewCached(R.id.loginButton);
        Intrinsics.checkNotNullExpressionValue(button, "loginButton");
        return RxView.clicks(button);
    }

    @Override
    public Observable<Unit> getSkipClicks() {
        TextView textView = (TextView)this.findViewCached(R.id.skipButton);
        Intrinsics.checkNotNullExpressionValue(textView, "skipButton");
        return RxView.clicks(textView);
    }

    @Override
    public View getContainerView() {
        return this.containerView;
    }

    public View getRootView() {
        return this.rootView;
    }

    @Override
    public Observable<Unit> getRegisterClicks() {
        AppCompatButton button = (AppCompatButton)this.findViewCached(R.id.registerButton);
        Intrinsics.checkNotNullExpressionValue(button, "registerButton");
        return RxView.clicks(button);
    }

    @Override
    public void setSkipVisible(boolean bl) {
        int n;
        View skipButton = (TextView)this.findViewCached(R.id.skipButton);
        Intrinsics.checkNotNullExpressionValue(skipButton, "skipButton");
        if (!bl) {
            // 4 is View.INVISIBLE, so a hidden skip button keeps its layout space, unlike the QR
            // button hidden with GONE.
            n = 4;
        } else {
            n = 0;
        }
        skipButton.setVisibility(n);
    }
}
