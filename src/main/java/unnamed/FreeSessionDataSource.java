package unnamed;

import io.reactivex.Observable;

public final class FreeSessionDataSource implements ProgressSource2 {

    public final SessionFlow sessionFlow;

    public FreeSessionDataSource(SessionFlow sessionFlow) {
        this.sessionFlow = sessionFlow;
    }

    @Override
    public Observable<OptionalValue<PartProgress>> getPartProgressFlow() {
        // Part progress comes from the shared SessionFlow's getBatteryLevel stream.
        return this.sessionFlow.getBatteryLevel();
    }
}
