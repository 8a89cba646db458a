/*
 * Runnable that gets an app instance id from a measurement service and publishes it through a
 * shared AtomicReference, whose monitor serves as both the lock and the wake-up signal. When
 * analytics storage consent is not granted, it clears the id in the identity, the persisted config
 * and the reference, and never asks the service. A non-null id from the service is stored in both
 * the identity and the persisted config. The controller is then told the service call succeeded.
 */
package unnamed;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class AppInstanceIdFetcher implements Runnable {
    public final AccountInfo accountInfo;
    public final AtomicReference result;
    public final AnalyticsController controller;

    public AppInstanceIdFetcher(AnalyticsController controller, AtomicReference atomicReference, AccountInfo accountInfo) {
        this.controller = controller;
        this.result = atomicReference;
        this.accountInfo = accountInfo;
    }

    @Override
    public final void run() {
        // The reference's monitor must be held here because the notify in finally needs it;
        // without the lock, notify throws IllegalMonitorStateException.
        synchronized(this.result) {

            try {
                if (!this.controller.runtime.getPersistedConfig().getConsent().isAnalyticsStorageGranted()) {
                    this.controller.runtime.getLogger().info().log("Analytics storage consent denied; will not get app instance id");
                    this.controller.runtime.getIdentity().setAppInstanceId((String) null);
                    this.controller.runtime.getPersistedConfig().appInstanceId.set((String) null);
                    this.result.set((Object) null);
                    return;
                } else {
                    MeasurementService service = AnalyticsController.getService(this.controller);
                    if (service == null) {
                        this.controller.runtime.getLogger().error().log("Failed to get app instance id");
                        return;
                    } else {
                        Checks.checkNotNull(this.accountInfo);
                        this.result.set(service.getAppInstanceId(this.accountInfo));
                        String appInstanceId = (String) this.result.get();
                        if (appInstanceId != null) {
                            this.controller.runtime.getIdentity().setAppInstanceId(appInstanceId);
                            this.controller.runtime.getPersistedConfig().appInstanceId.set(appInstanceId);
                        }

                        AnalyticsController.onServiceCallSucceeded(this.controller);
                        return;
                    }
                }
            } catch (RemoteException e) {
                this.controller.runtime.getLogger().error().logWithValue("Failed to get app instance id", e);
            } finally {
                // Runs on every exit path, including the early returns and a RemoteException, so a
                // thread waiting on the reference is woken even when no id was set.
                this.result.notify();
            }

        }
    }
}
