package unnamed;

import android.view.ViewGroup;

/**
 * Presenter for the user id screen. It reports the looked-up id and up clicks to the Listener.
 */
public final class UserIdPresenter extends BasePresenter<UserIdView> implements SceneViewFactory2 {
    public final StateSource userIdProvider;
    public final Listener listener;

    public UserIdPresenter(StateSource userIdProvider, Listener listener) {
        super(null);

        Intrinsics.checkNotNullParameter(userIdProvider, "userIdProvider");
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.userIdProvider = userIdProvider;
        this.listener = listener;
    }

    @Override
    public void onBind() {
        super.onBind();

        final UserIdPresenter presenter = this;

        CompositeDisposable disposables = getDisposables();

        // Every onBind subscribes again, so the id is looked up once per bind.
        Single2<Option> userIdState = userIdProvider.getUserId();

        Disposable userIdDisposable = userIdState.subscribe(new Consumer2<Option>() {
            @Override
            public void invoke(Option option) {
                onUserIdRetrieved(presenter, option);
            }
        });

        Intrinsics.checkNotNullExpressionValue(userIdDisposable, "userIdProvider.userId\n  \u2026dRetrieved(it.orNull()) }");

        DisposableExtensions.plusAssign(disposables, userIdDisposable);

        CompositeDisposable disposables1 = getDisposables();

        // This UpClicksSelector is the nested one that works on UserIdView, not the top-level
        // details selector.
        Observable2<VoidResult> upClicks = whenAvailable(getView(), UpClicksSelector.INSTANCE);

        Disposable upClicksDisposable = upClicks.subscribe(new Consumer2<VoidResult>() {
            @Override
            public void invoke(VoidResult it) {
                onUpClicked(presenter, it);
            }
        });

        Intrinsics.checkNotNullExpressionValue(upClicksDisposable, "view.whenAvailable { it.\u2026 listener.onUpClicked() }");

        DisposableExtensions.plusAssign(disposables1, upClicksDisposable);
    }

    public static final void onUpClicked(UserIdPresenter this$0, VoidResult it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        this$0.listener.onUpClicked();
    }

    public static final void onUserIdRetrieved(UserIdPresenter this$0, Option it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // An empty Option becomes null, so onUserIdRetrieved must accept a null id.
        UserId userId = (UserId)it.orNull();
        this$0.listener.onUserIdRetrieved(userId);
    }

    @Override
    public boolean isForViewType(ViewPresenter<?> $this$isForViewType) {
        return SceneViewFactory2.SceneHelpers.matches(this, $this$isForViewType);
    }

    @Override
    public ViewHolder2 createViewHolder(ViewPresenter<?> $this$createViewHolder, ViewGroup parent) {
        return SceneViewFactory2.SceneHelpers.createHolder(this, $this$createViewHolder, parent);
    }

    @Override
    public ViewHolder2 createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Wraps the inflated layout in a ToolbarView holder.
        return new ToolbarView((ViewGroup) ViewGroupExtensions.inflate$default(parent, ResourceIds4.secondResId, false, 2, null));
    }

    public interface Listener {

        void onUpClicked();

        void onUserIdRetrieved(UserId userId);
    }

    public static final class UpClicksSelector extends Lambda<Observable2<VoidResult>> implements Function1<UserIdView, Observable2<VoidResult>> {
        public static final UpClicksSelector INSTANCE = new UpClicksSelector();

        public UpClicksSelector() {
            super(1);
        }

        @Override
        public final Observable2<VoidResult> invoke(UserIdView it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return it.getUpClicks();
        }
    }
}
