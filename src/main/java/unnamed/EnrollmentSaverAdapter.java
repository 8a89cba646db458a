/*
 * Adapts the container's enrollments listener to the single-enrollment TrainingEnrollmentApi by
 * wrapping each request in a one-element list.
 */
package unnamed;

import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class EnrollmentSaverAdapter implements TrainingEnrollmentApi {
    public final ServiceContainer serviceContainer;

    public EnrollmentSaverAdapter(ServiceContainer serviceContainer) {
        this.serviceContainer = serviceContainer;
    }

    // Suspending call: hands back the suspension marker while saving is still pending
    @Override
    public Object enroll(TrainingProgramEnrollment request, Continuation<? super Unit> continuation) {
        // Passes the caller's continuation through, so if the listener suspends, resumption goes
        // straight back to the caller.
        Object result = ServiceContainer.getEnrollmentsSaver(this.serviceContainer).onEnrollments(CollectionsKt.listOf(request), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        // When the listener finishes without suspending, its return value is dropped and Unit is
        // returned.
        return Unit.INSTANCE;
    }
}
