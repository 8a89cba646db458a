/*
 * Supplier that builds a new WorkoutState on every get from nine injected suppliers. Eight are
 * asked for their value at that moment. The user storage supplier is instead passed wrapped by
 * LazyProviders.lazyOf rather than called here.
 */
package unnamed;

public final class WorkoutStateProvider implements ValueSupplier2 {
    public final ValueSupplier2<PackIndex> sessionProvider;
    public final ValueSupplier2<GoalSource> goalProvider;
    public final ValueSupplier2<ProfileSource> profileProvider;
    public final ValueSupplier2<DeviceSource> deviceProvider;
    public final ValueSupplier2<SettingsSource> settingsProvider;
    public final ValueSupplier2<StatsSource> statsProvider;
    public final ValueSupplier2<WorkoutSource> workoutProvider;
    public final ValueSupplier2<PackPromoter> zoneProvider;

    /**
     * The parameter order differs from both the field declaration order and the WorkoutState
     * argument order, so match arguments by name when adding a dependency.
     */
    public WorkoutStateProvider(ValueSupplier2<PackIndex> sessionProvider, ValueSupplier2<IStorageService> userProvider, ValueSupplier2<DeviceSource> deviceProvider, ValueSupplier2<WorkoutSource> workoutProvider, ValueSupplier2<StatsSource> statsProvider, ValueSupplier2<GoalSource> goalProvider, ValueSupplier2<ProfileSource> profileProvider, ValueSupplier2<PackPromoter> zoneProvider, ValueSupplier2<SettingsSource> settingsProvider) {
        this.sessionProvider = sessionProvider;
        this.userProvider = userProvider;
        this.deviceProvider = deviceProvider;
        this.workoutProvider = workoutProvider;
        this.statsProvider = statsProvider;
        this.goalProvider = goalProvider;
        this.profileProvider = profileProvider;
        this.zoneProvider = zoneProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // Arguments go in the order session, user, device, workout, stats, goal, profile, zone,
        // settings, and each call creates a new WorkoutState.
        return new WorkoutState((PackIndex) this.sessionProvider.get(), LazyProviders.lazyOf(this.userProvider), (DeviceSource) this.deviceProvider.get(), (WorkoutSource) this.workoutProvider.get(), (StatsSource) this.statsProvider.get(), (GoalSource) this.goalProvider.get(), (ProfileSource) this.profileProvider.get(), (PackPromoter) this.zoneProvider.get(), (SettingsSource) this.settingsProvider.get());
    }
    public final ValueSupplier2<IStorageService> userProvider;
}
