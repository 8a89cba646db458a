/*
 * Binds a dial screen layout to the DialScreen interface: it puts labels, messages and values on a
 * RotatingDialView and a helper container, and exposes user input as Rx streams. Child views are
 * found by id through findViewCached, which stores each hit in viewCache, so all the display
 * methods share that memo. Dial actions reach subscribers through a lazy Observable that registers
 * a listener on subscription, while up and continue clicks come from RxBinding. Disposable and
 * Resources access are delegated to DisposableHost's default implementations.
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
import java.util.concurrent.TimeUnit;

import pelsanor.connect.ui.dial.RotatingDialView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public final class DialScreenView implements DisposableHost, DialScreen {
    public final ViewGroup rootView;
    public final ViewGroup containerView;
    /**
     * Id-to-view memo filled lazily by findViewCached. Only views that were found are stored.
     */
    public Map<Integer, View> viewCache;
    /**
     * Wraps the same root view and is used here to show values and hide content.
     */
    public final CachedViewContainer presenter;
    /**
     * Built once in the constructor. Each subscription gets its own listener registration.
     */
    public final Observable<RotatingDialView.Action> dialEvents;

    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    @Override
    public void setContinueVisible(boolean z) {
        // True makes the button VISIBLE and false makes it INVISIBLE, so the hidden button still
        // takes up layout space.
        if (z) {
            AppCompatButton appCompatButton = (AppCompatButton) findViewCached(R.id.continueButton);
            appCompatButton.setVisibility(0);
        } else if (!z) {
            AppCompatButton appCompatButton2 = (AppCompatButton) findViewCached(R.id.continueButton);
            appCompatButton2.setVisibility(4);
        }
    }

    @Override
    public void showMessage(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The content container is hidden before the message goes into the dial's center.
        this.presenter.hideContent();
        RotatingDialView rotatingDialView = (RotatingDialView) findViewCached(R.id.dialView);
        rotatingDialView.showCenterText(value);
    }

    @Override
    public ViewGroup getRootView() {
        return this.rootView;
    }

    @Override
    public ViewGroup getView() {
        return this.rootView;
    }

    /**
     * Each call wraps the toolbar's navigation clicks in a new Observable.
     */
    @Override
    public Observable<Unit> getUpClicks() {
        Toolbar toolbar = (Toolbar) findViewCached(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        return RxToolbar.navigationClicks(toolbar);
    }

    /**
     * Order matters. rootView must be assigned before getRootView is called for containerView and
     * the presenter, or both would receive null.
     */
    public DialScreenView(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "view");
        this.viewCache = new LinkedHashMap<>();
        this.rootView = viewGroup;
        this.containerView = getRootView();
        this.presenter = new CachedViewContainer(getRootView());
        DialScreenView screen = this;
        // Observable.create defers the work: emitDialEvents runs once for each subscriber, at
        // subscribe time, not here.
        Observable<RotatingDialView.Action> create = Observable.create(emitter -> emitDialEvents(screen, emitter));
        Intrinsics.checkNotNullExpressionValue(create, "create { emitter ->\n    \u2026posable(disposable)\n    }");
        this.dialEvents = create;
    }

    /**
     * Registers a forwarding listener on the dial and gives the handle returned by
     * addActionListener to setDisposable, so disposing the subscription disposes that handle.
     */
    public static final void emitDialEvents(DialScreenView screen, ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(screen, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // Forwards every dial action to the emitter.
        final class ActionForwarder extends Lambda implements Function1 {
            public ActionForwarder() {
                super(1);
            }

            public final void forward(RotatingDialView.Action it) {
                Intrinsics.checkNotNullParameter(it, "it");
                emitter.onNext(it);
            }

            /**
             * Function1 entry point. The cast fails if the listener is invoked with anything other
             * than an Action.
             */
            @Override
            public Object invoke(Object o) {
                forward((RotatingDialView.Action) o);
                return Unit.INSTANCE;
            }
        }
        emitter.setDisposable(((RotatingDialView) screen.findViewCached(R.id.dialView)).addActionListener(new ActionForwarder()));
    }

    @Override
    public void showDialValue(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        this.presenter.showValue(str);
        ((RotatingDialView) findViewCached(R.id.dialView)).hideCenterLabels();
    }

    /**
     * The idle, loading and error label sets differ only in the secondary text and the dial
     * subtitle. The error set reuses the idle primary text and the idle subtitle.
     */
    @Override
    public void showIdleLabels() {
        ((TextView) findViewCached(R.id.primaryLabel)).setText(R.string.storage_idle_primary);
        ((TextView) findViewCached(R.id.secondaryLabel)).setText(R.string.storage_idle_secondary);
        RotatingDialView rotatingDialView = (RotatingDialView) findViewCached(R.id.dialView);
        rotatingDialView.setTitle(getResources().getString(R.string.storage_title));
        RotatingDialView rotatingDialView2 = (RotatingDialView) findViewCached(R.id.dialView);
        rotatingDialView2.setSubtitle(getResources().getString(R.string.storage_subtitle));
    }

    public Resources getResources() {
        return DisposableHost.DefaultImpls.getResources(this);
    }

    /**
     * Lookup root for findViewCached. It is the container, which is the same object as rootView.
     */
    public View getViewForLookup() {
        return getContainer();
    }

    @Override
    public void showLoadingLabels() {
        ((TextView) findViewCached(R.id.primaryLabel)).setText(R.string.storage_loading_primary);
        ((TextView) findViewCached(R.id.secondaryLabel)).setText(R.string.storage_loading_secondary);
        RotatingDialView rotatingDialView = (RotatingDialView) findViewCached(R.id.dialView);
        rotatingDialView.setTitle(getResources().getString(R.string.storage_title));
        RotatingDialView rotatingDialView2 = (RotatingDialView) findViewCached(R.id.dialView);
        rotatingDialView2.setSubtitle(getResources().getString(R.string.storage_loading_subtitle));
    }

    /**
     * Returns the cached view, or searches under the container and caches the result. Misses are
     * not cached, so an absent id is searched again on every call and yields null. Callers cast
     * that null, and the first method call on it throws NullPointerException.
     */
    public View findViewCached(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(i);
        if (view == null) {
            View viewForLookup = getViewForLookup();
            if (viewForLookup != null) {
                view = viewForLookup.findViewById(i);
                if (view != null) {
                    map.put(i, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public void showErrorLabels() {
        ((TextView) findViewCached(R.id.primaryLabel)).setText(R.string.storage_idle_primary);
        ((TextView) findViewCached(R.id.secondaryLabel)).setText(R.string.storage_error);
        RotatingDialView rotatingDialView = (RotatingDialView) findViewCached(R.id.dialView);
        rotatingDialView.setTitle(getResources().getString(R.string.storage_title));
        RotatingDialView rotatingDialView2 = (RotatingDialView) findViewCached(R.id.dialView);
        rotatingDialView2.setSubtitle(getResources().getString(R.string.storage_subtitle));
    }

    public ViewGroup getContainer() {
        return this.containerView;
    }

    /**
     * The dial's center labels are hidden and then shown again, and the presenter content is
     * hidden.
     */
    @Override
    public void stopDial() {
        ((RotatingDialView) findViewCached(R.id.dialView)).hideCenterLabels();
        ((RotatingDialView) findViewCached(R.id.dialView)).showCenterLabels();
        this.presenter.hideContent();
    }

    /**
     * Null selects the plain storage title. A number becomes the format argument of the timer
     * title, so 30 fills its placeholder with 30.
     */
    @Override
    public void setToolbarTitle(Integer num) {
        Toolbar toolbar = (Toolbar) findViewCached(R.id.toolbar);
        String str;
        if (num == null) {
            str = getResources().getString(R.string.banking_toolbar_title_storage);
        } else {
            str = getResources().getString(R.string.banking_toolbar_title_timer, num);
        }
        toolbar.setTitle(str);
    }

    @Override
    public void setDisposable(DisposableHandle mviModel) {
        DisposableHost.DefaultImpls.setDisposable(this, mviModel);
    }

    @Override
    public Observable<RotatingDialView.Action> getDialEvents() {
        return this.dialEvents;
    }

    /**
     * Each call builds a new stream. throttleFirst passes the first click in each one-second
     * window and drops the rest of that window.
     */
    @Override
    public Observable<Unit> getContinueClicks() {
        AppCompatButton appCompatButton = (AppCompatButton) findViewCached(R.id.continueButton);
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "continueButton");
        Observable<Unit> throttleFirst = RxView.clicks(appCompatButton).throttleFirst(1L, TimeUnit.SECONDS);
        Intrinsics.checkNotNullExpressionValue(throttleFirst, "continueButton.clicks().\u2026irst(1, TimeUnit.SECONDS)");
        return throttleFirst;
    }
}
