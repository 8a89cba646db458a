/*
 * Turns the repository's purchase result for one device into a recording state. stateFlow asks the
 * repository on each call and maps the Single's one result through toState, so subscribers get one
 * state or an error.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import io.reactivex.Single;

public final class DeviceConnectionStateMapper implements RecordingState {

    /**
     * Device passed to every purchase request made by stateFlow.
     */
    public final DeviceInfo deviceInfo;
    public final SubscriptionRepository devicesInteractor;

    public DeviceConnectionStateMapper(
            DeviceInfo deviceInfo,
            SubscriptionRepository devicesInteractor) {

        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        Intrinsics.checkNotNullParameter(devicesInteractor, "devicesInteractor");

        this.deviceInfo = deviceInfo;
        this.devicesInteractor = devicesInteractor;
    }

    /**
     * Pending maps to Idle, and Rejected maps to Failed carrying the rejection reason. Any other
     * result subtype throws NoWhenBranchMatchedException, which inside map fails the Single.
     */
    public static final RecordingState.State toState(SubscriptionRepository.SubscriptionRepositoryResult it) {
        Intrinsics.checkNotNullParameter(it, "");

        RecordingState.State state;
        if (it instanceof SubscriptionRepository.SubscriptionRepositoryResult.Pending) {
            state = RecordingState.State.Idle.INSTANCE;
        } else if (it instanceof SubscriptionRepository.SubscriptionRepositoryResult.Rejected) {
            state = new RecordingState.State.Failed(((SubscriptionRepository.SubscriptionRepositoryResult.Rejected) it).getReason());
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return state;
    }

    @Override
    public Single<RecordingState.State> stateFlow() {
        Single<RecordingState.State> states = devicesInteractor
                .purchase(deviceInfo)
                .map(it -> toState(it));
        Intrinsics.checkNotNullExpressionValue(states, "devicesInteractor.connec…          }\n            }");
        return states;
    }
}
