/*
 * Background task that asks the service obtained from host for the conditional user properties
 * matching origin and propertyName, with results delivered to callback. If the task fails, the
 * callback receives null, so callbacks must handle a null result.
 */
package unnamed;

public final class ConditionalUserPropertyTask extends BaseTask {
    public final ContextProvider host;
    public final String origin;
    public final String propertyName;
    public final PropertiesCallback callback;

    public ConditionalUserPropertyTask(ContextProvider host, String origin,
            String propertyName, PropertiesCallback callback) {
        super(host, true);
        this.host = host;
        this.origin = origin;
        this.propertyName = propertyName;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Checks2.checkNotNull(ContextProvider.getService(host)).getConditionalUserProperties(origin,
                propertyName, callback);
    }

    @Override
    public final void onFailure() {
        callback.onResult(null);
    }
}
