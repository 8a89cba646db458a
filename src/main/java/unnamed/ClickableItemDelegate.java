/*
 * A view delegate that inflates the toolbar screen layout into a ToolbarScreenView holder and
 * forwards up-clicks from the bound view to the callback given at construction. Holder creation
 * and matching are delegated to SceneViewFactory2.SceneHelpers. bindView runs the superclass
 * binding first and then installs a new handler that calls the stored callback.
 */
package unnamed;

import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ClickableItemDelegate
        extends ViewStateController<UpClicksListenable>
        implements SceneViewFactory2 {

    public interface ItemClickCallback {
        void onClick();
    }

    /**
     * Checked non-null in the constructor, so the click handler can call it without a check.
     */
    public final ItemClickCallback listener;

    public ClickableItemDelegate(ItemClickCallback itemClickCallback) {
        super(null);
        Intrinsics.checkNotNullParameter(itemClickCallback, "listener");
        this.listener = itemClickCallback;
    }

    /**
     * Static accessor through which the local handler class reaches the listener.
     */
    public static final ItemClickCallback access$getListener$p(ClickableItemDelegate delegate) {
        return delegate.listener;
    }

    @Override // unnamed.SceneViewFactory2
    public ViewHolder2 createHolder(ViewPresenter<?> viewPresenter, ViewGroup viewGroup) {
        return SceneViewFactory2.SceneHelpers.createHolder(this, viewPresenter, viewGroup);
    }

    @Override // unnamed.SceneViewFactory2
    public ViewHolder2 createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The inflated view is cast to ViewGroup before it is wrapped in the holder.
        return new ToolbarScreenView((ViewGroup) ViewInflaterKt.inflateView(
                viewGroup,
                LayoutIds.toolbarScreen,
                false
        ));
    }

    @Override // unnamed.SceneViewFactory2
    public boolean matches(ViewPresenter<?> viewPresenter) {
        return SceneViewFactory2.SceneHelpers.matches(this, viewPresenter);
    }


    @Override // unnamed.ViewStateController
    public void bindView(UpClicksListenable upClicksListenable) {
        Intrinsics.checkNotNullParameter(upClicksListenable, "v");
        // The superclass binding runs before the click handler is attached.
        super.bindView(upClicksListenable);
        // Adapts the callback to a Kotlin zero-argument function: invoke calls onClick and returns
        // Unit.INSTANCE, the value Kotlin expects from a function returning Unit.
        final class UpClickHandler extends Lambda implements Function0 {
            UpClickHandler() {
                super(0);
            }

            public final void onClick() {
                ClickableItemDelegate.access$getListener$p(ClickableItemDelegate.this).onClick();
            }

            @Override  // unnamed.Function0
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        // Each bind creates a new handler instance for this view.
        upClicksListenable.setUpClicksListener(new UpClickHandler());
    }
}
