/*
 * Keeps a heart-rate container's enabled state in step with the device connection. onStart
 * subscribes to the provider's Boolean connection stream on the main thread, pairs each value with
 * the view through bind, and sets it. onStop clears the subscriptions.
 */
package unnamed;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.Observable;

public final class HeartRatePresenter extends BasePresenter<HeartRateAvailableContainer> {
    public final HeartRateDeviceConnectionProvider heartRateProvider;

    public HeartRatePresenter(HeartRateDeviceConnectionProvider heartRateDeviceConnectionProvider) {
        super(null);
        Intrinsics.checkNotNullParameter(heartRateDeviceConnectionProvider, "heartRateDeviceConnectionProvider");
        this.heartRateProvider = heartRateDeviceConnectionProvider;
    }

    /**
     * A null view element drops the value. The non-null check on the Boolean runs before it is
     * passed to setHeartRateEnabled.
     */
    public static final void applyHeartRateEnabled(Pair pair) {
        Boolean heartRateAvailable = (Boolean) pair.getFirst();
        HeartRateAvailableContainer view = (HeartRateAvailableContainer) pair.getSecond();
        if (view != null) {
            Intrinsics.checkNotNullExpressionValue(heartRateAvailable, "heartRateAvailable");
            view.setHeartRateEnabled(heartRateAvailable);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        CompositeDisposable disposables = getDisposables();
        Observable<Boolean> observeOn = this.heartRateProvider.getHeartRateConnection().observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observeOn, "heartRateDeviceConnectio\u2026dSchedulers.mainThread())");
        Disposable subscribe = bind(observeOn).subscribe(pair -> applyHeartRateEnabled(pair));
        Intrinsics.checkNotNullExpressionValue(subscribe, "heartRateDeviceConnectio\u2026teAvailable\n            }");
        DisposableKt.plusAssign(disposables, subscribe);
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear disposes every collected subscription but leaves the CompositeDisposable usable,
        // so the next onStart can add new ones.
        getDisposables().clear();
    }
}
