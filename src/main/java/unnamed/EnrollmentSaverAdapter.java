package unnamed;

import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment;

public final class EnrollmentSaverAdapter implements TrainingEnrollmentApi {
    public final ServiceContainer serviceContainer;

    public EnrollmentSaverAdapter(ServiceContainer serviceContainer) {
        this.serviceContainer = serviceContainer;
    }

    // Suspending call: hands back the suspension marker while saving is still pending
    @Override
    public Object enroll(TrainingProgramEnrollment request, Continuation<? super Unit> continuation) {
        Object result = ServiceContainer.getEnrollmentsSaver(this.serviceContainer).save(CollectionsKt.listOf(request), continuation);
        if (result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
