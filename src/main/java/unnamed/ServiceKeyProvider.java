/*
 * Singleton exposing one PresenterKey derived from the Kotlin class of DeviceListPresenter and
 * built once, when the class initializes.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class ServiceKeyProvider {
    public static final ServiceKeyProvider INSTANCE = new ServiceKeyProvider();
    public static final PresenterKey key = PresenterKey.forClass(Reflection.getOrCreateKotlinClass(DeviceListPresenter.class));

    public final PresenterKey getKey() {
        return key;
    }
}
