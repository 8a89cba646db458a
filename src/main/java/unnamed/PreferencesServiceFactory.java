/*
 * Builds the PreferencesService on the container's account Retrofit. PreferencesServices stores
 * this function in a lazy, so the service is created on the first getPreferencesService call and
 * cached afterwards.
 */
package unnamed;

import pelsanor.connect.web.preferences.PreferencesService;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class PreferencesServiceFactory extends Lambda<PreferencesService> implements Function0<PreferencesService> {
    public final ServiceContainer serviceContainer;

    public PreferencesServiceFactory(ServiceContainer serviceContainer) {
        super(0);
        this.serviceContainer = serviceContainer;
    }

    @Override
    public final PreferencesService invoke() {
        return PreferencesService.FACTORY.create(ServiceContainer.getAccountRetrofit(this.serviceContainer));
    }
}
