/*
 * Carries one flag into a BaseTask; applying it passes the flag to the owner's delegate's
 * setDataCollectionEnabled, after a not-null check on that delegate.
 */
package unnamed;

public final class DataCollectionToggleTask extends BaseTask {
    public final ContextProvider owner;
    public final boolean enabled;

    public DataCollectionToggleTask(ContextProvider owner, boolean enabled) {
        super(owner, true);
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void apply() {
        Checks.checkNotNull(ContextProvider.getDelegate(this.owner)).setDataCollectionEnabled(this.enabled);
    }
}
