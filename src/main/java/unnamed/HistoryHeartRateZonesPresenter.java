/*
 * Presenter that subscribes to the items provider on start and shows each emitted list of heart
 * rate zones in its view. Delivery moves to the Android main thread before bind. The stream bind
 * returns yields pairs of an Option and a view, which onZonesLoaded unpacks. The subscription is
 * added to the presenter's composite disposables.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import arrow.core.Option;
import kotlin.Pair;

public final class HistoryHeartRateZonesPresenter extends BasePresenter<HistoryZonesView> {

	public final ItemsSource historyHeartRateZonesProvider;

	public HistoryHeartRateZonesPresenter(ItemsSource historyHeartRateZonesProvider) {
		super(null);
		this.historyHeartRateZonesProvider = historyHeartRateZonesProvider;
	}

	public static final void onZonesLoaded(Pair pair) {
		Option zonesOption = (Option) pair.component1();
		final HistoryZonesView view = (HistoryZonesView) pair.component2();
		// When the pair carries no view, the zones are dropped.
		if (view != null) {
			final List list = (List) zonesOption.orNull();
			ti_setZones(view, list);
		}
	}

	private static void ti_setZones(HistoryZonesView view, List list) {
		// An empty Option arrives here as null and is shown as an empty list, so setZones never
		// receives null.
		view.setZones(list != null ? list : CollectionsKt.emptyList());
	}

	@Override
	public void onStart() {
		super.onStart();
		final CompositeDisposable compositeDisposable = getDisposables();
		final Disposable disposable = bind(historyHeartRateZonesProvider.getAvailableItems().observeOn(AndroidSchedulers.mainThread()))
			.subscribe(pair -> { onZonesLoaded(pair); });
		DisposableKt.plusAssign(compositeDisposable, disposable);
	}
}
