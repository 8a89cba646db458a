/*
 * Task that asks the owner's context for user properties with the given origin, property name and
 * internal flag, handing over the callback to receive them. When completed, it reports null to
 * that same callback.
 */
package unnamed;

public final class SetUserPropertiesTask extends BaseTask {

    public final ContextProvider owner;

    public final String origin;

    public final String propertyName;

    public final boolean includeInternal;

    public final PropertiesCallback callback;

    public SetUserPropertiesTask(ContextProvider owner, String origin, String propertyName, boolean includeInternal, PropertiesCallback callback) {
        super(owner, true);
        this.owner = owner;
        this.origin = origin;
        this.propertyName = propertyName;
        this.includeInternal = includeInternal;
        this.callback = callback;
    }

    @Override
    public final void onComplete() {
        this.callback.onResult(null);
    }

    @Override
    public final void execute() {
        // Fails fast if the owner has no context when the task runs.
        Checks2.requireNonNull(ContextProvider.getContext(this.owner)).getUserProperties(this.origin, this.propertyName, this.includeInternal, this.callback);
    }
}
