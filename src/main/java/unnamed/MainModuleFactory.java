/*
 * Assembles a new UpdateTracker from ten injected suppliers each time get is called. Eight
 * suppliers are resolved right away, in the order listed. The context and executor suppliers are
 * wrapped with ProviderUtils.singleton and passed on as providers rather than resolved values.
 * Whether the tracker's dependencies are shared across calls depends on what the suppliers return.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class MainModuleFactory implements ValueSupplier2 {
	public final ValueSupplier2<PackFileStorage> dataSourceProvider;
	public final ValueSupplier2<ContextHolder> contextProvider;
	public final ValueSupplier2<NetworkClient> networkProvider;
	public final ValueSupplier2<SplitInstallInfo> storageProvider;
	public final ValueSupplier2<PackIndex> clockProvider;
	public final ValueSupplier2<ScoreTracker> preferencesProvider;
	public final ValueSupplier2<AnalyticsTracker> analyticsProvider;
	public final ValueSupplier2<Executor> executorProvider;
	public final ValueSupplier2<UpdateFlagStore> modelProvider;
	public final ValueSupplier2<EventLogger> loggerProvider;

	public MainModuleFactory(ValueSupplier2<PackFileStorage> dataSourceProvider, ValueSupplier2<ContextHolder> contextProvider, ValueSupplier2<NetworkClient> networkProvider, ValueSupplier2<SplitInstallInfo> storageProvider, ValueSupplier2<PackIndex> clockProvider, ValueSupplier2<ScoreTracker> preferencesProvider, ValueSupplier2<AnalyticsTracker> analyticsProvider, ValueSupplier2<Executor> executorProvider, ValueSupplier2<UpdateFlagStore> modelProvider, ValueSupplier2<EventLogger> loggerProvider) {
		this.dataSourceProvider = dataSourceProvider;
		this.contextProvider = contextProvider;
		this.networkProvider = networkProvider;
		this.storageProvider = storageProvider;
		this.clockProvider = clockProvider;
		this.preferencesProvider = preferencesProvider;
		this.analyticsProvider = analyticsProvider;
		this.executorProvider = executorProvider;
		this.modelProvider = modelProvider;
		this.loggerProvider = loggerProvider;
	}

	@Override
	public final Object get() {
		// Suppliers are called in this sequence, which fixes the order of any side effects they
		// have.
		Object dataSource = this.dataSourceProvider.get();
		// Wrapped by ProviderUtils.singleton and passed on as a provider instead of a resolved
		// context.
		ValueProvider3 context = ProviderUtils.singleton(this.contextProvider);
		Object network = this.networkProvider.get();
		SplitInstallInfo storage = this.storageProvider.get();
		Object clock = this.clockProvider.get();
		Object preferences = this.preferencesProvider.get();
		Object analytics = this.analyticsProvider.get();
		ValueProvider3 executor = ProviderUtils.singleton(this.executorProvider);
		UpdateFlagStore model = this.modelProvider.get();
		Object logger = this.loggerProvider.get();
		// The casts turn the Object-typed locals back into the constructor's parameter types. A
		// supplier that returns another type fails here with ClassCastException.
		return new UpdateTracker((PackFileStorage) dataSource, context, (NetworkClient) network, storage, (PackIndex) clock, (ScoreTracker) preferences, (AnalyticsTracker) analytics, executor, model, (EventLogger) logger);
	}
}
