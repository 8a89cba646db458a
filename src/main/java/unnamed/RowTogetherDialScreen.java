/*
 * Connects a training screen's views to observable streams and view updates. The streams cover a
 * rotating dial, a start button, a toolbar up button and a row-together button; when the feature
 * flag is off, that button is swapped for a premium promotion button. Views are resolved through
 * findViewCached, which looks each id up under the root view once and keeps every view it finds in
 * viewCache, so later calls reuse the same instances. A value is shown either in the dial's centre
 * or by a ContentViewContainer built on the same root, and showDialValue, setDialValue and
 * resetDial switch between the two.
 */
package unnamed;

import com.jakewharton.rxbinding3.appcompat.RxToolbar;

import com.jakewharton.rxbinding3.view.RxView;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import java.util.LinkedHashMap;
import java.util.Map;

import pelsanor.connect.ui.dial.RotatingDialView;
import pelsanor.connect.ui.styling.PremiumButton;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public final class RowTogetherDialScreen implements DistanceTrainingView, DisposableHost {
    public final ViewGroup rootView;
    public final ViewGroup contentView;
    public final ContentViewContainer presenter;
    public final Observable<RotatingDialView.Action> dialClicks;
    public final Observable<Unit> togetherClicks;
    public final Observable<Unit> togetherPromoClicks;

    /**
     * Maps view ids to views already found under the host view; only non-null lookups are stored,
     * so a missing id is searched again on every call.
     */
    public Map<Integer, View> viewCache;

    public RowTogetherDialScreen(ViewGroup view) {
        super();
        Intrinsics.checkNotNullParameter(view, "view");
        this.viewCache = new LinkedHashMap<>();
        // rootView must be assigned before contentView and presenter, because getContainer returns
        // it; the cache above must also exist before the findViewCached calls below.
        this.rootView = view;
        this.contentView = this.getContainer();
        this.presenter = new ContentViewContainer(this.getContainer());
        // Cold stream: nothing is attached to the dial until someone subscribes, each subscriber
        // registers its own action listener, and disposing a subscription disposes that listener's
        // handle.
        Observable<RotatingDialView.Action> dialActions = Observable.create(emitter -> subscribeDialActions(this, emitter));
        Intrinsics.checkNotNullExpressionValue(dialActions, "create { emitter ->\n    …posable(disposable)\n    }");
        this.dialClicks = dialActions;
        AppCompatButton togetherButton = (AppCompatButton)this.findViewCached(IdRes.rowTogetherButton);
        Intrinsics.checkNotNullExpressionValue(togetherButton, "rowTogetherButton");
        // Built once here, so getTogetherClicks and getTogetherPromoClicks return the same stream
        // on every call, unlike getStartClicks and getUpClicks, which build a new one per call.
        this.togetherClicks = RxView.clicks(togetherButton);
        PremiumButton promoButton = (PremiumButton)this.findViewCached(IdRes.rowTogetherPromoButton);
        Intrinsics.checkNotNullExpressionValue(promoButton, "rowTogetherPromoButton");
        this.togetherPromoClicks = RxView.clicks(promoButton);
    }

    // Forwards every action of the dial to the emitter and hands the listener's disposable over to it.
    public static final void subscribeDialActions(RowTogetherDialScreen screen, ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(screen, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // The dial is looked up at subscription time rather than in the constructor; setDisposable
        // ties removal of the listener to disposal of the subscription.
        emitter.setDisposable(((RotatingDialView)screen.findViewCached(IdRes.dialView)).addActionListener(new Function1() {
            @Override
            public Object invoke(Object action) {
                this.emit((RotatingDialView.Action)action);
                return Unit.INSTANCE;
            }

            public final void emit(RotatingDialView.Action it) {
                Intrinsics.checkNotNullParameter(it, "it");
                emitter.onNext(it);
            }
        }));
    }

    /**
     * findViewCached searches under this view, which is contentView, the same root passed to the
     * constructor.
     */
    public View getHostView() {
        return this.getContainerView();
    }

    public Resources getResources() {
        return DisposableHost.DefaultImpls.getResources(this);
    }

    @Override
    public void setDisposable(DisposableHandle disposable) {
        DisposableHost.DefaultImpls.setDisposable(this, disposable);
    }

    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    @Override
    public Observable<Unit> getUpClicks() {
        Toolbar toolbar = (Toolbar)this.findViewCached(IdRes.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        return RxToolbar.navigationClicks(toolbar);
    }

    @Override
    public void showDialValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Puts the value in the dial's centre and hides the presenter's copy; setDialValue does
        // the reverse.
        this.presenter.hideContent();
        ((RotatingDialView)this.findViewCached(IdRes.dialView)).showCenterText(value);
    }

    @Override
    public void setDialValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.presenter.showValue(value);
        ((RotatingDialView)this.findViewCached(IdRes.dialView)).hideCenterLabels();
    }

    @Override
    public Observable<Unit> getStartClicks() {
        AppCompatButton startButton = (AppCompatButton)this.findViewCached(IdRes.startButton);
        Intrinsics.checkNotNullExpressionValue(startButton, "startButton");
        return RxView.clicks(startButton);
    }

    @Override
    public void resetDial() {
        ((RotatingDialView)this.findViewCached(IdRes.dialView)).hideCenterLabels();
        ((RotatingDialView)this.findViewCached(IdRes.dialView)).showCenterLabels();
        // After cycling the dial's centre labels off and on, the presenter content is cleared as
        // well.
        this.presenter.hideContent();
    }

    @Override
    public Observable<RotatingDialView.Action> getDialClicks() {
        return this.dialClicks;
    }

    @Override
    public void setTogetherVisible(boolean visible) {
        // Visibility constants: 8 is GONE and 0 is VISIBLE. Hidden hides both buttons; visible
        // with the rowing-together flag on shows only the plain button; visible with the flag off
        // shows only the promo button, relabelled from a string resource on each call.
        if (!visible) {
            ((AppCompatButton)this.findViewCached(IdRes.rowTogetherButton)).setVisibility(8);
            ((PremiumButton)this.findViewCached(IdRes.rowTogetherPromoButton)).setVisibility(8);
        } else if (FeatureFlags.INSTANCE.isRowingTogetherEnabled()) {
            ((AppCompatButton)this.findViewCached(IdRes.rowTogetherButton)).setVisibility(0);
            ((PremiumButton)this.findViewCached(IdRes.rowTogetherPromoButton)).setVisibility(8);
        } else {
            PremiumButton promoButton = (PremiumButton)this.findViewCached(IdRes.rowTogetherPromoButton);
            String label = this.getResources().getString(ResourceIds20.resourceId);
            Intrinsics.checkNotNullExpressionValue(label, "resources.getString(R.st…owtogether_premiumbutton)");
            promoButton.setLabel(label);
            ((AppCompatButton)this.findViewCached(IdRes.rowTogetherButton)).setVisibility(8);
            ((PremiumButton)this.findViewCached(IdRes.rowTogetherPromoButton)).setVisibility(0);
        }
    }

    @Override
    public Observable<Unit> getTogetherClicks() {
        return this.togetherClicks;
    }

    @Override
    public ViewGroup getContainer() {
        return this.rootView;
    }

    @Override
    public void setContentVisible(boolean visible) {
        if (visible) {
            ((LinearLayout)this.findViewCached(IdRes.contentLayout)).setVisibility(0);
        } else {
            // 4 is INVISIBLE, so the hidden layout still keeps its space, unlike the GONE buttons
            // above.
            if (visible) {
                return;
            }

            ((LinearLayout)this.findViewCached(IdRes.contentLayout)).setVisibility(4);
        }

    }

    public ViewGroup getContainerView() {
        return this.contentView;
    }

    /**
     * Returns the cached view for id, otherwise searches the host view and caches a hit; returns
     * null when the host view is null or holds no view with that id.
     */
    public View findViewCached(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(id);
        if (view == null) {
            View hostView = this.getHostView();
            if (hostView != null) {
                view = hostView.findViewById(id);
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
    public Observable<Unit> getTogetherPromoClicks() {
        return this.togetherPromoClicks;
    }
}
