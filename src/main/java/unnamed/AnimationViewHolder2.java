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

public final class AnimationViewHolder2 implements DisposableHost, ConnectionView {
    public Map<Integer, View> viewCache;
    public final ViewGroup rootView;
    public final ValueHolder2 animationFinished;

    public final ViewGroup containerView;

    public AnimationViewHolder2(final ViewGroup view) {
        yz2.g(view, "view");
        viewCache = new LinkedHashMap();
        this.rootView = view;
        final class AnimationFinishedSupplier extends j63<Observable2<VoidResult>> implements z92<Observable2<VoidResult>> {
            public AnimationFinishedSupplier() {
                super(0);
            }

            // Emits once the Lottie animation has ended.
            public static final void emitAnimationEnd(final AnimationViewHolder2 holder, final Emitter2 emitter) {
                yz2.g(holder, "this$0");
                yz2.g(emitter, "emitter");
                ((LottieAnimationView) holder.findCachedView(R.id.animation_view)).g(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        emitter.onNext(VoidResult.INSTANCE);
                    }
                });
            }

            @Override
            public final Observable2<VoidResult> invoke() {
                final AnimationViewHolder2 holder = AnimationViewHolder2.this;
                return Observable2.create(emitter -> emitAnimationEnd(holder, emitter));
            }
        }

        // observeRetries reads the observable from here; u73.a receives the supplier rather than a
        // built observable.
        this.animationFinished = u73.a(new AnimationFinishedSupplier());
        // Must stay after rootView is assigned, since getRootView returns that field and the
        // container is the root view itself.
        this.containerView = this.getRootView();
    }

    @Override
    public ViewGroup getRootView() {
        return this.rootView;
    }

    @Override
    public void bind(DisposableHandle handle) {
        DisposableHost.DisposableHostHelper.bind(this, handle);
    }

    /**
     * Hits are cached by id; misses are not, so a missing id is searched again on each call and
     * returns null.
     */
    public View findCachedView(final int resId) {
        final Map<Integer, View> cache = this.viewCache;
        View view = cache.get(resId);
        if (view == null) {
            final View hostView = this.getHostView();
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
    public DisposableHandle getViewState() {
        return DisposableHost.DisposableHostHelper.getViewState(this);
    }

    @Override
    public Observable2<VoidResult> observeRetries() {
        final Object value = this.animationFinished.getValue();
        yz2.f(value, "<get-animationFinished>(...)");
        return (Observable2) value;
    }

    public View getHostView() {
        return this.getContainerView();
    }

    public ViewGroup getContainerView() {
        return this.containerView;
    }

    @Override
    public void showMessage(String name) {
        yz2.g(name, "name");
        // The name is the single format argument of name_message.
        final TextView textView = this.getContainerView().findViewById(R.id.name_text);
        textView.setText(this.getResources().getString(R.string.name_message, new Object[]{name}));
    }

    public Resources getResources() {
        return DisposableHost.DisposableHostHelper.getResources(this);
    }
}
