package unnamed;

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

/**
 * Screen over a root view group that exposes the dial, row-together, promo, start and up clicks as
 * observables. Child views are looked up by id on first use and then cached.
 */
public final class RowTogetherDialScreen implements DistanceTrainingView, DisposableHost {
    public final ViewGroup rootView;
    public final ViewGroup contentView;
    public final ContentViewContainer presenter;
    public final Observable<RotatingDialView.Action> dialClicks;
    public final Observable<VoidResult> togetherClicks;
    public final Observable<VoidResult> togetherPromoClicks;

    /**
     * Keyed by view id. Only views that were actually found are stored.
     */
    public Map<Integer, View> viewCache;

    public RowTogetherDialScreen(ViewGroup view) {
        super();
        Intrinsics.g(view, "view");
        this.viewCache = new LinkedHashMap<>();
        this.rootView = view;
        this.contentView = this.getContainer();
        this.presenter = new ContentViewContainer(this.getContainer());
        // Each subscriber registers its own listener on the dial, and disposing that subscription
        // releases the listener. The dial view must therefore be in the layout at subscribe time.
        Observable<RotatingDialView.Action> dialActions = Observable.v(emitter -> subscribeDialActions(this, emitter));
        Intrinsics.f(dialActions, "create { emitter ->\n    …posable(disposable)\n    }");
        this.dialClicks = dialActions;
        // These two streams are built once, here, so both buttons must be present when the screen
        // is constructed. Start and up clicks are instead built anew on every call.
        AppCompatButton togetherButton = (AppCompatButton)this.findViewCached(IdRes.rowTogetherButton);
        Intrinsics.f(togetherButton, "rowTogetherButton");
        this.togetherClicks = ButtonClicks.clicks(togetherButton);
        PremiumButton promoButton = (PremiumButton)this.findViewCached(IdRes.rowTogetherPromoButton);
        Intrinsics.f(promoButton, "rowTogetherPromoButton");
        this.togetherPromoClicks = ButtonClicks.clicks(promoButton);
    }

    // Forwards every action of the dial to the emitter and hands the listener's disposable over to it.
    public static final void subscribeDialActions(RowTogetherDialScreen screen, ObservableEmitter emitter) {
        Intrinsics.g(screen, "this$0");
        Intrinsics.g(emitter, "emitter");
        emitter.b(((RotatingDialView)screen.findViewCached(IdRes.dialView)).addActionListener(new Function1() {
            @Override
            public Object invoke(Object action) {
                this.emit((RotatingDialView.Action)action);
                return VoidResult.INSTANCE;
            }

            public final void emit(RotatingDialView.Action it) {
                Intrinsics.g(it, "it");
                emitter.f(it);
            }
        }));
    }

    public View getHostView() {
        return this.getContainerView();
    }

    public Resources getResources() {
        return DisposableHost.DefaultImpls.getResources(this);
    }

    @Override
    public void bindDisposable(DisposableHandle disposable) {
        DisposableHost.DefaultImpls.bindDisposable(this, disposable);
    }

    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    @Override
    public Observable<VoidResult> getUpClicks() {
        Toolbar toolbar = (Toolbar)this.findViewCached(IdRes.toolbar);
        Intrinsics.f(toolbar, "toolbar");
        return ToolbarClicks.navigationClicks(toolbar);
    }

    @Override
    public void showDialValue(String value) {
        Intrinsics.g(value, "value");
        // Text on the dial and the presenter's value are shown one at a time: this hides the
        // presenter content, and setDialValue does the reverse.
        this.presenter.hideContent();
        ((RotatingDialView)this.findViewCached(IdRes.dialView)).showCenterText(value);
    }

    @Override
    public void setDialValue(String value) {
        Intrinsics.g(value, "value");
        this.presenter.showValue(value);
        ((RotatingDialView)this.findViewCached(IdRes.dialView)).hideCenterLabels();
    }

    @Override
    public Observable<VoidResult> getStartClicks() {
        AppCompatButton startButton = (AppCompatButton)this.findViewCached(IdRes.startButton);
        Intrinsics.f(startButton, "startButton");
        return ButtonClicks.clicks(startButton);
    }

    @Override
    public void resetDial() {
        ((RotatingDialView)this.findViewCached(IdRes.dialView)).hideCenterLabels();
        ((RotatingDialView)this.findViewCached(IdRes.dialView)).showCenterLabels();
        // Whatever state the dial was in, this ends with the centre labels shown and the presenter
        // content hidden.
        this.presenter.hideContent();
    }

    @Override
    public Observable<RotatingDialView.Action> getDialClicks() {
        return this.dialClicks;
    }

    @Override
    public void setTogetherVisible(boolean visible) {
        // At most one of the two buttons is visible: none when hidden, the real button when the
        // feature flag is on, otherwise the promo button.
        if (!visible) {
            ((AppCompatButton)this.findViewCached(IdRes.rowTogetherButton)).setVisibility(8);
            ((PremiumButton)this.findViewCached(IdRes.rowTogetherPromoButton)).setVisibility(8);
        } else if (FeatureFlags2.INSTANCE.isRowingTogetherEnabled()) {
            ((AppCompatButton)this.findViewCached(IdRes.rowTogetherButton)).setVisibility(0);
            ((PremiumButton)this.findViewCached(IdRes.rowTogetherPromoButton)).setVisibility(8);
        } else {
            // The label is set before the promo button is made visible.
            PremiumButton promoButton = (PremiumButton)this.findViewCached(IdRes.rowTogetherPromoButton);
            String label = this.getResources().getString(ResourceIds20.resourceId);
            Intrinsics.f(label, "resources.getString(R.st…owtogether_premiumbutton)");
            promoButton.setLabel(label);
            ((AppCompatButton)this.findViewCached(IdRes.rowTogetherButton)).setVisibility(8);
            ((PremiumButton)this.findViewCached(IdRes.rowTogetherPromoButton)).setVisibility(0);
        }
    }

    @Override
    public Observable<VoidResult> getTogetherClicks() {
        return this.togetherClicks;
    }

    @Override
    public ViewGroup getContainer() {
        return this.rootView;
    }

    @Override
    public void setContentVisible(boolean visible) {
        // Hiding uses INVISIBLE rather than GONE, so the content layout keeps its space and the
        // views around it do not shift.
        if (visible) {
            ((LinearLayout)this.findViewCached(IdRes.contentLayout)).setVisibility(0);
        } else {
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
     * A lookup that finds nothing is not cached, so a view added later is still found on a later
     * call. Returns null when no view has that id.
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
    public Observable<VoidResult> getTogetherPromoClicks() {
        return this.togetherPromoClicks;
    }
}
