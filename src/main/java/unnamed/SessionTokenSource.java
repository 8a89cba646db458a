package unnamed;

public final class SessionTokenSource implements VisualisationSource {

	public SessionTokenSource() {
	}

	@Override
	public Observable<Visualisation> observeRowingTogether() {
		Observable observable = Observable.just(RowingTogetherVisualisations.INSTANCE.getRowingTogether());
		Intrinsics.f(observable, "just(RowingTogetherSessi\u2026lisations.RowingTogether)");
		return observable;
	}
}
