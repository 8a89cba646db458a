package unnamed;

public final class KeyedItemBinder extends BasePresenter<ViewHolderHost> {

    public interface ItemActionListener {
        void onAction();
    }

    public final ConnectionError2 context;
    public final PresenterKey itemKey;
    public final ItemActionListener listener;

    public KeyedItemBinder(ConnectionError2 context, PresenterKey key, ItemActionListener listener) {
        super(null);
        Intrinsics.g(key, "key");
        Intrinsics.g(listener, "listener");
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
    public void bind(ViewHolderHost vh) {
        Intrinsics.g(vh, "");
        super.bind(vh);
        vh.setConnectionError(context);

        final class ActionCallback extends Lambda implements Function0 {
            ActionCallback() {
                super(0);
            }

            public final void dispatch() {
                listenerOf(KeyedItemBinder.this).onAction();
            }

            @Override
            public Object invoke() {
                dispatch();
                return VoidResult.INSTANCE;
            }

        }
        vh.setOnAction(new ActionCallback());
        vh.applyChanges();
    }
}
