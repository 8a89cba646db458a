/*
 * Handles one training program enrollment in Kotlin suspend form, taking a continuation and
 * returning Object.
 */
package unnamed;

import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface EnrollmentHandler {
    Object handle(TrainingProgramEnrollment enrollment, Continuation<? super Unit> callback);
}
