/*
 * Asks the service reached through a ContextProvider for the maximum user properties of one app id
 * and passes the callback to receive the answer. finish delivers null to the same callback
 * instead.
 */
package unnamed;

public final class MaxUserPropertiesTask extends BaseTask {
    public MaxUserPropertiesTask(
            ContextProvider contextProvider, String appId, ValueReceiver callback) {
        super(contextProvider, true);
        this.client = contextProvider;
        this.appId = appId;
        this.callback = callback;
    }
    @Override
    public final void execute() {
        // The service is looked up when the task executes, not when it is constructed, and passes
        // through Guards.checkNotNull before use.
        Guards.checkNotNull(ContextProvider.serviceOf(this.client)).getMaxUserProperties(this.appId, this.callback);
    }

    @Override
    public final void finish() {
        this.callback.deliver(null);
    }

    public final String appId;
    public final ValueReceiver callback;
    public final ContextProvider client;
}
