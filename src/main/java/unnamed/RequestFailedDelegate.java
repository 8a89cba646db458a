/*
 * Presenter for a request-failure screen. It inflates view_request_error into a
 * RequestFailedViewHolder and writes the held Result into a ClickCounterView on bind. On start it
 * forwards the view's click streams, chosen by RetryClickSelector and UpClickSelector, to a
 * RequestFailedListener. Holder creation and matching are delegated to
 * SceneViewFactory2.SceneHelpers. Subscriptions are added to the base presenter's disposables, so
 * their lifetime follows that container.
 */
package unnamed;

import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

public final class RequestFailedDelegate extends BasePresenter<ClickCounterView> implements SceneViewFactory2 {
    public final Result state;
    public final RequestFailedListener listener;

    public interface RequestFailedListener {
        void onUpClicked();

        void onRetryClicked();
    }

    public RequestFailedDelegate(Result requestFailedState, RequestFailedListener listener) {
        super(null);
        Intrinsics.checkNotNullParameter(requestFailedState, "requestFailedState");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.state = requestFailedState;
        this.listener = listener;
    }

    @Override
    public ViewHolder2 createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new RequestFailedViewHolder((ViewGroup) ViewInflaterKt.inflate(parent, R.layout.view_request_error, false));
    }

    @Override
    public ViewHolder2 createHolder(ViewPresenter<?> viewPresenter, ViewGroup parent) {
        return SceneViewFactory2.SceneHelpers.createHolder(this, viewPresenter, parent);
    }

    @Override
    public boolean matches(ViewPresenter<?> viewPresenter) {
        return SceneViewFactory2.SceneHelpers.matches(this, viewPresenter);
    }

    @Override
    public void bindView(ClickCounterView v) {
        Intrinsics.checkNotNullParameter(v, "v");
        super.bindView(v);
        Result currentState = state;
        // Loading resets the count, Empty clears it, and Success sets it to the success value; any
        // other Result leaves the view untouched.
        if (Intrinsics.areEqual(currentState, Result.Loading.INSTANCE)) {
            v.resetCount();
        } else if (Intrinsics.areEqual(currentState, Result.Empty.INSTANCE)) {
            v.clearCount();
        } else if (currentState instanceof Result.Success) {
            v.setCount(((Result.Success) state).getValue());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        CompositeDisposable disposables = getDisposables();
        // RetryClickSelector picks the view's getDownClicks stream, so each down click is reported
        // as onRetryClicked.
        Disposable retrySubscription = whenAvailable(getView(), RetryClickSelector.INSTANCE).subscribe(it -> listener.onRetryClicked());
        Intrinsics.checkNotNullExpressionValue(retrySubscription, "view.whenAvailable { it.…stener.onRetryClicked() }");
        DisposableKt.plusAssign(disposables, retrySubscription);
        CompositeDisposable upDisposables = getDisposables();
        // The up stream comes from getUpClicks and reports onUpClicked; this subscription, like
        // the retry one, is added to the container from getDisposables.
        Disposable upSubscription = whenAvailable(getView(), UpClickSelector.INSTANCE).subscribe(it -> listener.onUpClicked());
        Intrinsics.checkNotNullExpressionValue(upSubscription, "view.whenAvailable { it.… listener.onUpClicked() }");
        DisposableKt.plusAssign(upDisposables, upSubscription);
    }
}
