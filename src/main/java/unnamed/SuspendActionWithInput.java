package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SuspendActionWithInput {
    /**
     * Like SuspendAction, but receives a training plan id and the id the server gave it.
     */
    Object invoke(TrainingPlanId trainingPlanId, RemotePlanId remotePlanId, Continuation<? super Unit> continuation);
}
