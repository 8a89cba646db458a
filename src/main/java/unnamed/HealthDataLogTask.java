package unnamed;

/**
 * Task that logs one health data event when executed. It gets the service from the analytics
 * provider, requires it to be non-null, and logs the stored name and wrapped value, with the fixed
 * first argument 5 and two wrapped nulls.
 */
public final class HealthDataLogTask extends BaseTask {
    public final ContextProvider analytics;
    public final String eventName;
    public final Object eventValue;

    public HealthDataLogTask(ContextProvider analytics, boolean flag, int level, String name, Object value, Object secondValue, Object thirdValue) {
        super(analytics, false);
        this.analytics = analytics;
        this.eventName = name;
        this.eventValue = value;
    }

    @Override
    public final void execute(){
        // checkNotNull fails the task here if the provider returns no service.
        Checks.checkNotNull(ContextProvider.getService(this.analytics)).logHealthData(5, this.eventName, ActivityKit.wrap(this.eventValue),ActivityKit.wrap(null), ActivityKit.wrap(null));
    }
}
