/*
 * Asks the service taken from owner for the GMP app id, handing it callback to receive the result.
 * Cancel instead delivers null to that callback.
 */
package unnamed;

public final class GmpAppIdFetcher extends BaseTask {
    public final ValueReceiver callback;
    public final ContextProvider owner;

    public GmpAppIdFetcher(ContextProvider gmsCore, ValueReceiver callback) {
        super(gmsCore, true);
        this.owner = gmsCore;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        Checks.checkNotNull(ContextProvider.getService(owner)).getGmpAppId(callback);
    }

    @Override
    public final void cancel() {
    	callback.deliver(null);
    }
}
