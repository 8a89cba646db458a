/*
 * Task that, when run, asks the owner's service to begin exposure of one ad unit at the task's
 * timestamp.
 */
package unnamed;

public final class AdExposureTask extends BaseTask {
    public final ContextProvider owner;
    public final String adUnitId;

    public AdExposureTask(ContextProvider owner, String adUnitId) {
        super(owner, true);
        this.owner = owner;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void run() {
        startAdExposure();
    }

    public final void startAdExposure() {
        // The service passes through Checks2.checkNotNull before use; timestamp comes from
        // BaseTask.
        Checks2.checkNotNull(ContextProvider.getService(this.owner)).beginAdUnitExposure(this.adUnitId, timestamp);
    }
}
