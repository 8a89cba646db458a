/*
 * Selected-visualisation source that emits only the rowing together visualisation key, once, and
 * then completes, so the selection never changes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public final class SessionTokenSource implements SelectedVisualisationProvider {

	public SessionTokenSource() {
	}

	@Override
	public Observable<VisualisationKey> observeSelectedVisualisation() {
		Observable observable = Observable.just(RowingTogetherVisualisations.INSTANCE.getRowingTogether());
		Intrinsics.checkNotNullExpressionValue(observable, "just(RowingTogetherSessi\u2026lisations.RowingTogether)");
		return observable;
	}
}
