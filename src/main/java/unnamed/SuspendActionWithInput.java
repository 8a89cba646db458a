package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SuspendActionWithInput {
    /**
     * Like SuspendAction, but receives a training plan id and a coach.
     */
    Object invoke(TrainingPlanId trainingPlanId, Coach coach, Continuation<? super Unit> continuation);
}
