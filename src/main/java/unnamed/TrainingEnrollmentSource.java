package unnamed;

import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TrainingEnrollmentSource {
   Object fetchEnrollment(Continuation<? super Unit> continuation);

   Flow2<Result4<TrainingProgramEnrollment>> enrollmentsFlow();
}
