/*
 * Zero-argument factory for a lazy holder. Each invoke looks up the registry instance for the
 * stored application and wraps it in a new DeviceConnector.
 */
package unnamed;

import android.app.Application;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SessionStoreFactory extends Lambda<DeviceConnector> implements Function0<DeviceConnector> {
    public final Application application;

    public SessionStoreFactory(Application application) {
        super(0);
        this.application = application;
    }

    @Override
    public final DeviceConnector invoke() {
        return new DeviceConnector(DeviceConnectionRegistry.Companion.getInstance(application));
    }
}
