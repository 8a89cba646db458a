/*
 * Binds a view group that holds a Lottie animation and a name label, and turns each end of that
 * animation into an Observable event that observeRetries returns. The constructor stores the root
 * and copies it into containerView, which getView returns. findCachedView searches children under
 * that group and caches them by id. The lazily built Observable uses findCachedView to locate the
 * animation when a subscriber arrives. showMessage writes a formatted string into the name label,
 * while disposable and resource access go through DisposableHost's default implementations.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.Lazy;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AnimationViewHolder2 implements DisposableHost, ConnectionView {
    public Map<Integer, View> viewCache;
    public final ViewGroup rootView;
    public final Lazy animationFinished;

    public final ViewGroup containerView;

    public AnimationViewHolder2(final ViewGroup view) {
        Intrinsics.checkNotNullParameter(view, "view");
        viewCache = new LinkedHashMap();
        this.rootView = view;
        final class AnimationFinishedSupplier extends Lambda<Observable<Unit>> implements Function0<Observable<Unit>> {
            public AnimationFinishedSupplier() {
                super(0);
            }

            // Emits once the Lottie animation has ended.
            public static final void emitAnimationEnd(final AnimationViewHolder2 holder, final ObservableEmitter emitter) {
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                // Each subscription adds its own listener, so every animation end after
                // subscribing emits one Unit to that subscriber.
                final LottieAnimationView animationView = (LottieAnimationView) holder.findCachedView(R.id.animation_view);
                final AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        emitter.onNext(Unit.INSTANCE);
                    }
                };
                animationView.addAnimatorListener(listener);
                // Removing the listener when the subscription is disposed stops events to a gone
                // subscriber and drops the view's reference to the emitter.
                emitter.setCancellable(() -> animationView.removeAnimatorListener(listener));
            }

            @Override
            public final Observable<Unit> invoke() {
                final AnimationViewHolder2 holder = AnimationViewHolder2.this;
                return Observable.create(emitter -> emitAnimationEnd(holder, emitter));
            }
        }

        // The Observable is built once, on the first observeRetries call, and shared by later
        // callers; each subscription still runs its own create block.
        this.animationFinished = LazyKt.lazy(new AnimationFinishedSupplier());
        // Must run after rootView is assigned, or containerView, and so getView, would be null.
        this.containerView = this.getRootView();
    }

    public ViewGroup getRootView() {
        return this.rootView;
    }

    @Override
    public void setDisposable(DisposableHandle handle) {
        DisposableHost.DefaultImpls.setDisposable(this, handle);
    }

    public View findCachedView(final int resId) {
        final Map<Integer, View> cache = this.viewCache;
        View view = cache.get(resId);
        // On a cache miss the id is searched under getView and stored only if found, so an absent
        // id returns null and is searched again on the next call.
        if (view == null) {
            final View hostView = this.getView();
            View child = null;
            if (hostView != null) {
                child = hostView.findViewById(resId);
                if (child != null) {
                    cache.put(resId, child);
                    return child;
                }
            }
        }
        return view;
    }

    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    @Override
    public Observable<Unit> observeRetries() {
        // The lazy value is cast to Observable; the not-null check throws if the supplier ever
        // produced null.
        final Object value = this.animationFinished.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-animationFinished>(...)");
        return (Observable) value;
    }

    @Override
    public View getView() {
        return this.getContainerView();
    }

    public ViewGroup getContainerView() {
        return this.containerView;
    }

    @Override
    public void showMessage(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        final TextView textView = this.getContainerView().findViewById(R.id.name_text);
        // The given name is the single format argument for the name_message resource.
        textView.setText(this.getResources().getString(R.string.name_message, new Object[]{name}));
    }

    public Resources getResources() {
        return DisposableHost.DefaultImpls.getResources(this);
    }
}
