package unnamed;

import io.reactivex.Observable;

public final class FreeSessionSecondDataSource implements ProgressSource2 {

    public final SessionFlow sessionFlow;

    public FreeSessionSecondDataSource(SessionFlow sessionFlow) {
        this.sessionFlow = sessionFlow;
    }

    @Override
    public Observable<OptionalValue<PartProgress>> getPartProgressFlow() {
        // Reads the same getBatteryLevel stream as FreeSessionDataSource.
        return this.sessionFlow.getBatteryLevel();
    }
}
