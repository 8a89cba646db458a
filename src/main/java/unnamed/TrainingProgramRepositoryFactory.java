/*
 * Builds the object behind getTrainingProgramRepository: a TrainingProgramsApi on the account
 * Retrofit, wrapped in SavingTrainingProgramsService. Enrollment saving goes through
 * EnrollmentSaverAdapter to the container's enrollments listener.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class TrainingProgramRepositoryFactory extends Lambda<TrainingProgramRepository> implements Function0<TrainingProgramRepository> {
    public final ServiceContainer serviceContainer;

    public TrainingProgramRepositoryFactory(ServiceContainer serviceContainer) {
        super(0);
        this.serviceContainer = serviceContainer;
    }

    @Override
    public final TrainingProgramRepository invoke() {
        // the second constructor argument takes its default value
        return new TrainingProgramRepository(new SavingTrainingProgramsService(TrainingProgramsApi.FACTORY.create(ServiceContainer.getAccountRetrofit(this.serviceContainer)), new EnrollmentSaverAdapter(this.serviceContainer)));
    }
}
