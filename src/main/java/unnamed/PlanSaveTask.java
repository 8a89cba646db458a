/*
 * Background task that resolves a plan through the database with the given options, calls
 * acknowledge, and then saves the result by one of two store paths chosen by a feature flag.
 */
package unnamed;

public final class PlanSaveTask implements Runnable {
    public final Database owner;
    public final TimeValue plan;
    public final AccountInfo options;

    public PlanSaveTask(Database database, TimeValue timeValue, AccountInfo optionsVar) {
        this.owner = database;
        this.plan = timeValue;
        this.options = optionsVar;
    }

    @Override
    public final void run() {
        TimeValue timeValue = this.owner.resolve(this.plan, this.options);
        ConnectionStateHolder.acknowledge();
        // The flag is read on every run, so flipping it switches later runs between store and
        // storeLegacy without recreating the task.
        if (Database.getHost(this.owner).getConfig().isEnabled(null, FeatureFlag2.storeFlag)) {
            this.owner.store(timeValue, this.options);
        } else {
            Database.storeLegacy(this.owner, timeValue, this.options);
        }
    }
}
