/*
 * Sets one user property through the controller's measurement service, logging and dropping the
 * request when no service is available; after a successful set the controller is told the call
 * completed.
 */
package unnamed;

public final class SetUserPropertyRunnable implements Runnable {

    public SetUserPropertyRunnable(AnalyticsController analyticsController, AccountInfo accountInfo, boolean z, Metadata2 metadata2) {
        this.service = analyticsController;
        this.property = accountInfo;
        this.clearValue = z;
        this.callback = metadata2;
    }

    @Override
    public final void run() {
        MeasurementService measurementService = AnalyticsController.getMeasurementService(this.service);
        if (measurementService == null) {
            this.service.host.getMonitor().error().log("Discarding data. Failed to set user property");
            return;
        }
        Checks.checkNotNull(this.property);
        // With clearValue true, null is passed in place of callback.
        this.service.setUserProperty(measurementService, this.clearValue ? null : this.callback, this.property);
        // Reached only after the set; the discard path above returns before it.
        AnalyticsController.onServiceCallCompleted(this.service);
    }

    public final AnalyticsController service;
    public final AccountInfo property;
    public final boolean clearValue;
    public final Metadata2 callback;
}
