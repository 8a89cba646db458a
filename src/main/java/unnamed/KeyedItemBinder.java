/*
 * Presenter for one keyed list item. When bound, it hands its ConnectionError to the view holder
 * and wires the holder's action callback to the listener. bindView runs the base binding first,
 * then both setters, then applyChanges.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class KeyedItemBinder extends BasePresenter<ViewHolderHost> {

    public interface ItemActionListener {
        void onAction();
    }

    public final ConnectionError context;
    public final PresenterKey itemKey;
    public final ItemActionListener listener;

    /**
     * Only key and listener are null-checked; context is stored as given.
     */
    public KeyedItemBinder(ConnectionError context, PresenterKey key, ItemActionListener listener) {
        super(null);
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.itemKey = key;
        this.listener = listener;
    }

    public static final ItemActionListener listenerOf(KeyedItemBinder binder) {
        return binder.listener;
    }

    @Override
    public PresenterKey getKey() {
        return itemKey;
    }

    @Override
    public void bindView(ViewHolderHost vh) {
        Intrinsics.checkNotNullParameter(vh, "");
        super.bindView(vh);
        vh.setConnectionError(context);

        // Adapts the Java listener to a Kotlin Function0: invoke calls onAction and returns
        // Unit.INSTANCE, as a Kotlin function returning Unit must.
        final class ActionCallback extends Lambda implements Function0 {
            ActionCallback() {
                super(0);
            }

            public final void dispatch() {
                // Reaches the listener through the static accessor on each invocation.
                listenerOf(KeyedItemBinder.this).onAction();
            }

            @Override
            public Object invoke() {
                dispatch();
                return Unit.INSTANCE;
            }

        }
        vh.setOnAction(new ActionCallback());
        vh.applyChanges();
    }
}
