package unnamed;

import com.squareup.sqldelight.db.SqlDriver;

import pelsanor.connect.sqldelight.trainingplans.internal.trainingplanmigration.IntervalPresetsToTrainingPlansMigrator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * This is a Function1 adapter so it can be invoked generically; invoke casts its argument to
 * SqlDriver and returns Unit.INSTANCE.
 */
public final class MigrationAction extends Lambda implements Function1 {
    public static final MigrationAction INSTANCE = new MigrationAction();

    public MigrationAction() {
       super(1);
    }

    public final void runMigration( SqlDriver driver) {
       Intrinsics. checkNotNullParameter(driver, "driver");
      // All interval presets are migrated through the same driver.
      IntervalPresetsToTrainingPlansMigrator.INSTANCE.migrateAll(driver);
    }

    @Override
    public Object invoke(Object driver) {
       this.runMigration(( SqlDriver)driver);
       return Unit.INSTANCE;
    }
}
