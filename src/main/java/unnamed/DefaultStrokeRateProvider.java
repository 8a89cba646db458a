package unnamed;

public final class DefaultStrokeRateProvider implements StrokeRateProvider {
    @Override
    public Observable<Option<StrokeRate>> strokeRate() {
        // Emits a single fixed rate of 20.0 and is never empty.
        Observable observable = Observable.just(Options.toOption(new StrokeRate(20.0)));
        Intrinsics.f(observable, "just(StrokeRate(20.0).toOption())");
        return observable;
    }
}
