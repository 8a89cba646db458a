/*
 * Exposes training program enrollments: fetchEnrollment is a Kotlin suspend function returning
 * Unit, and enrollmentsFlow streams enrollment results as a Flow.
 */
package unnamed;

import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface TrainingEnrollmentSource {
   Object fetchEnrollment(Continuation<? super Unit> continuation);

   Flow<Result4<TrainingProgramEnrollment>> enrollmentsFlow();
}
