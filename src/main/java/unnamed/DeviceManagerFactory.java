/*
 * Zero-argument factory for a lazy holder. Each invoke creates a new scanner from the stored
 * application and wraps it in a new DeviceManager, so only one instance exists only if the holder
 * calls it once.
 */
package unnamed;

import android.app.Application;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DeviceManagerFactory extends Lambda<DeviceManager> implements Function0<DeviceManager> {
    public final Application application;

    public DeviceManagerFactory(Application application) {
        super(0);
        this.application = application;
    }

    @Override
    public final DeviceManager invoke() {
        return new DeviceManager(BleScanner.FACTORY.createScanner(application));
    }
}
