package unnamed;

import pelsanor.connect.web.history.UploadWorkoutService;

public final class UploadWorkoutServiceFactory extends Lambda<UploadWorkoutService> implements Function0<UploadWorkoutService> {
    public final ServiceContainer serviceContainer;

    public UploadWorkoutServiceFactory(ServiceContainer serviceContainer) {
        super(0);
        this.serviceContainer = serviceContainer;
    }

    @Override
    public final UploadWorkoutService invoke() {
        return UploadWorkoutService.Companion.create(ServiceContainer.getDataRetrofit(this.serviceContainer));
    }
}
