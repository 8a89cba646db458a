/*
 * Builds an UploadWorkoutService on the container's data Retrofit. WorkoutHistoryServices wraps
 * this function in its uploadWorkoutService lazy, so getUploadWorkoutService creates the service
 * once and returns that instance afterwards.
 */
package unnamed;

import pelsanor.connect.web.history.UploadWorkoutService;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class UploadWorkoutServiceFactory extends Lambda<UploadWorkoutService> implements Function0<UploadWorkoutService> {
    public final ServiceContainer serviceContainer;

    public UploadWorkoutServiceFactory(ServiceContainer serviceContainer) {
        super(0);
        this.serviceContainer = serviceContainer;
    }

    @Override
    public final UploadWorkoutService invoke() {
        return UploadWorkoutService.ServiceFactory.createService(ServiceContainer.getDataRetrofit(this.serviceContainer));
    }
}
