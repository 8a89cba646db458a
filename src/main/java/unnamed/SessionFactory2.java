/*
 * Builds an IntervalSessionNavigator around a new BlockEditor on each call. The PlanDataSource and
 * PlanStore share that editor, the PlanChangeListener refreshes the store, and the gateway and the
 * processor both read the same data source. The source and database from the constructor are
 * shared across calls, and only database is null-checked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SessionFactory2 implements Provider2 {
	public final UserId source;
	public final Database2<TrainingDatabase> database;

	public SessionFactory2(UserId source, Database2<TrainingDatabase> database) {
		Intrinsics.checkNotNullParameter(database, "database");
		this.source = source;
		this.database = database;
	}

	@Override
	public IntervalSessionNavigator create(IntervalSessionNavigator.NavigatorListener listener) {
		Intrinsics.checkNotNullParameter(listener, "listener");
		BlockEditor blockEditor = new BlockEditor();
		PlanDataSource blockDataSource = new PlanDataSource(blockEditor);
		PlanStore blockStore = new PlanStore(blockEditor);
		PlanChangeListener changeListener = new PlanChangeListener(blockStore);
		return new IntervalSessionNavigator(new PlanGateway(blockDataSource), new PlanProcessor(source, blockDataSource, blockStore, database, changeListener), listener);
	}
}
