/*
 * On start, reads the user id once from userIdProvider, observes it on the main thread and reports
 * it, possibly as null, to the Listener. It also forwards up clicks from the view to the Listener.
 * Both subscriptions join the presenter's disposables. createViewHolder inflates the layout from
 * ResourceIds4.secondResId into a ToolbarView. The nested UpClicksSelector picks the up-click
 * stream from whatever view implements UpClicksSource.
 */
package unnamed;

import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.Observable;
import arrow.core.Option;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class UserIdPresenter extends BasePresenter<UpClicksSource> implements SceneViewFactory2 {
    /**
     * Its getStates result is used as a Single of Option, so it must actually return a Single or
     * onStart fails with a ClassCastException.
     */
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
    public void onStart() {
        super.onStart();

        final UserIdPresenter presenter = this;

        CompositeDisposable disposables = getDisposables();

        // Observing on the main thread means the listener is called on the UI thread.
        Single<Option> userIdState = ((Single) userIdProvider.getStates()).observeOn(AndroidSchedulers.mainThread());

        // A Single succeeds at most once, so each onStart reports at most one user id.
        Disposable userIdDisposable = userIdState.subscribe(new Consumer<Option>() {
            @Override
            public void accept(Option option) {
                onUserIdRetrieved(presenter, option);
            }
        });

        Intrinsics.checkNotNullExpressionValue(userIdDisposable, "userIdProvider.userId\n  \u2026dRetrieved(it.orNull()) }");

        DisposableKt.plusAssign(disposables, userIdDisposable);

        CompositeDisposable disposables1 = getDisposables();

        // whenAvailable takes the up-click stream from the current view through the shared
        // UpClicksSelector.
        Observable<Unit> upClicks = whenAvailable(getView(), UpClicksSelector.INSTANCE);

        Disposable upClicksDisposable = upClicks.subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit it) {
                onUpClicked(presenter, it);
            }
        });

        Intrinsics.checkNotNullExpressionValue(upClicksDisposable, "view.whenAvailable { it.\u2026 listener.onUpClicked() }");

        DisposableKt.plusAssign(disposables1, upClicksDisposable);
    }

    public static final void onUpClicked(UserIdPresenter this$0, Unit it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        this$0.listener.onUpClicked();
    }

    public static final void onUserIdRetrieved(UserIdPresenter this$0, Option it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // orNull turns an empty Option into null, so the listener must accept a null user id.
        UserId userId = (UserId)it.orNull();
        this$0.listener.onUserIdRetrieved(userId);
    }

    @Override
    public boolean matches(ViewPresenter<?> $this$isForViewType) {
        return SceneViewFactory2.SceneHelpers.matches(this, $this$isForViewType);
    }

    @Override
    public ViewHolder2 createHolder(ViewPresenter<?> $this$createViewHolder, ViewGroup parent) {
        return SceneViewFactory2.SceneHelpers.createHolder(this, $this$createViewHolder, parent);
    }

    @Override
    public ViewHolder2 createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // The inflated layout is cast to ViewGroup and wrapped in a ToolbarView, which serves as
        // this scene's view holder.
        return new ToolbarView((ViewGroup) ViewInflaterKt.inflate(parent, ResourceIds4.secondResId, false));
    }

    public interface Listener {

        void onUpClicked();

        void onUserIdRetrieved(UserId userId);
    }

    /**
     * Function object mapping any UpClicksSource to its up-click stream; onStart uses its shared
     * INSTANCE.
     */
    public static final class UpClicksSelector extends Lambda<Observable<Unit>> implements Function1<UpClicksSource, Observable<Unit>> {
        public static final UpClicksSelector INSTANCE = new UpClicksSelector();

        public UpClicksSelector() {
            super(1);
        }

        @Override
        public final Observable<Unit> invoke(UpClicksSource it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return it.getUpClicks();
        }
    }
}
