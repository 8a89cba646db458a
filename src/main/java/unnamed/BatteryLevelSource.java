package unnamed;

public final class BatteryLevelSource implements StateSource4 {
    @Override
    public Observable<Option<BatteryLevel>> getStateFlow() {
        // switchMap drops the previous manager's battery stream whenever the provider emits a new
        // manager or none.
        Observable stateFlow = this.ergometerManager.observeManager().switchMap(it -> batteryLevelOf(it));
        Checks.checkExpression(stateFlow, "ergometerConnectionManag\u2026          )\n            }");
        return stateFlow;
    }

    /**
     * None maps to a single empty value, so subscribers get "no battery level" right away instead
     * of waiting. Any Option that is neither None nor Some throws.
     */
    public static final SourceObservable batteryLevelOf(Option it) {
        Checks.checkParameter(it, "it");
        Observable j;
        if (it instanceof None) {
            j = Observable.just(Option.Companion.empty());
            Checks.checkExpression(j, "just(Option.empty<BatteryLevel>())");
        } else {
            if (!(it instanceof Some)) {
                throw new IllegalResultState();
            }
            j = ((ErgometerConnectionManager) ((Some) it).getValue()).observeBatteryLevel();
        }
        return j;
    }

    public final ConnectionManagerProvider<? extends ErgometerConnectionManager> ergometerManager;

    public BatteryLevelSource(ConnectionManagerProvider<? extends ErgometerConnectionManager> ergometerConnectionManager) {
        Checks.checkParameter(ergometerConnectionManager, "ergometerConnectionManager");
        this.ergometerManager = ergometerConnectionManager;
    }
}
