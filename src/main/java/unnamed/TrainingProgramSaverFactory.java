/*
 * Builds a TrainingProgramSaver from an EnrollmentsApi on the account Retrofit and the container's
 * enrollments listener. TrainingProgramServices keeps it in the trainingProgramSaver lazy, which
 * getTrainingProgramSaver reads.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class TrainingProgramSaverFactory extends Lambda<TrainingProgramSaver> implements Function0<TrainingProgramSaver> {
    public final ServiceContainer serviceContainer;

    public TrainingProgramSaverFactory(ServiceContainer serviceContainer) {
        super(0);
        this.serviceContainer = serviceContainer;
    }

    @Override
    public final TrainingProgramSaver invoke() {
        return new TrainingProgramSaver(EnrollmentsApi.INSTANCE.create(ServiceContainer.getAccountRetrofit(this.serviceContainer)), ServiceContainer.getEnrollmentsSaver(this.serviceContainer));
    }
}
