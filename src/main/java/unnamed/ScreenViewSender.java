/*
 * Runnable that sends the current screen to the AnalyticsController's measurement service and then
 * clears the controller's pending screen. If there is no service, or the remote call fails, it
 * only logs a warning.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class ScreenViewSender implements Runnable {
    public final AnalyticsController owner;
    public final ExpiringEntry screenInfo;

    public ScreenViewSender(AnalyticsController controller, ExpiringEntry entry) {
        this.owner = controller;
        this.screenInfo = entry;
    }

    @Override
    public final void run() {
        IMeasurementService service = AnalyticsController.getMeasurementService(owner);
        // With no service, the method only warns and returns, so the pending screen is not
        // cleared.
        if (service == null) {
            owner.app.getLogger().getWarningLogger().warn("Failed to send current screen to service");
        } else {
            try {
                ExpiringEntry screen = this.screenInfo;
                long timestamp;
                String screenName1;
                String screenName2;
                String packageName;
                // A null entry still calls the service, with timestamp 0, both screen names null
                // and the app's package name.
                if (screen == null) {
                    Context context = owner.app.getContext();
                    timestamp = 0L;
                    screenName1 = null;
                    screenName2 = null;
                    packageName = context.getPackageName();
                } else {
                    // The entry's key and value become the two screen-name arguments, in that
                    // order.
                    timestamp = screen.timestamp;
                    screenName1 = screen.key;
                    screenName2 = screen.value;
                    packageName = this.owner.app.getContext().getPackageName();
                }

                service.setCurrentScreen(timestamp, screenName1, screenName2, packageName);
                // This runs only after setCurrentScreen returns; on a RemoteException the pending
                // screen stays set and a warning carrying the exception is logged.
                AnalyticsController.clearPendingScreen(owner);
            } catch (RemoteException exception) {
                this.owner.app.getLogger().getWarningLogger().warnWithValue("Failed to send current screen to the service", exception);
            }
        }
    }
}
