package unnamed;

import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment;

public interface EnrollmentHandler {
    /**
     * The result is delivered through callback, in Kotlin continuation style.
     */
    Object handle(TrainingProgramEnrollment enrollment, Continuation2<? super VoidResult> callback);
}
