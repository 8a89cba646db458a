package unnamed;

import pelsanor.connect.web.preferences.PreferencesService;

public final class PreferencesServiceFactory extends Lambda<PreferencesService> implements Function0<PreferencesService> {
    public final ServiceContainer serviceContainer;

    public PreferencesServiceFactory(ServiceContainer serviceContainer) {
        super(0);
        this.serviceContainer = serviceContainer;
    }

    @Override
    public final PreferencesService invoke() {
        return PreferencesService.Companion.create(ServiceContainer.getAccountRetrofit(this.serviceContainer));
    }
}
