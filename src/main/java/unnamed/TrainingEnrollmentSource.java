package unnamed;

import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment;

public interface TrainingEnrollmentSource {
   Object fetchEnrollment(Continuation2<? super VoidResult> continuation);

   Flow2<Result4<TrainingProgramEnrollment>> enrollmentsFlow();
}
