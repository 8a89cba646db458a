/*
 * Builds a device manager and a device connector from the application, each only when its getter
 * is first called. Kotlin's lazy with a plain function is synchronized, so each factory runs at
 * most once even if the getters are called from several threads.
 */
package unnamed;

import android.app.Application;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;

/**
 * Holds lazily created objects built from the application.
 */
public final class AppModule {
    public final Lazy<DeviceManager> deviceManager;
    public final Lazy<DeviceConnector> sessionStore;

    public AppModule(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        deviceManager = LazyKt.lazy(new DeviceManagerFactory(application));
        sessionStore = LazyKt.lazy(new SessionStoreFactory(application));
    }

    public final DeviceConnector getSessionStore() {
        return sessionStore.getValue();
    }

    public final DeviceManager getDeviceManager() {
        return deviceManager.getValue();
    }
}
