/*
 * Runnable that captures a service, a callback, an app id and an origin when built. When run, it
 * hands the callback, app id and origin to a call chain on the service's field.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final IntervalData callback;
    public final String appId;
    public final String origin;

    public ServiceTask(AppMeasurementDynamiteService service, IntervalData callback, String appId, String origin) {
        this.service = service;
        this.callback = callback;
        this.appId = appId;
        this.origin = origin;
    }

    @Override
    public final void run() {
        this.service.a.L().T(this.callback, this.appId, this.origin);
    }
}
