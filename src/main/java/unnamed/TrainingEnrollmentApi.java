package unnamed;

import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment;

public interface TrainingEnrollmentApi {
    Object enroll(TrainingProgramEnrollment trainingProgramEnrollment, Continuation2<? super VoidResult> continuation);
}
