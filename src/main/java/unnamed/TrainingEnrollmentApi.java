/*
 * Suspending call that enrolls in a training program and completes with Unit, returning no value.
 */
package unnamed;

import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TrainingEnrollmentApi {
    Object enroll(TrainingProgramEnrollment trainingProgramEnrollment, Continuation<? super Unit> continuation);
}
