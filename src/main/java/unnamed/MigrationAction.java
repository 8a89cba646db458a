package unnamed;

import pelsanor.connect.sqldelight.trainingplans.internal.trainingplanmigration.IntervalPresetsToTrainingPlansMigrator;

/**
 * This is a Function1 adapter so it can be invoked generically; invoke casts its argument to
 * SchemaDriver and returns VoidResult.INSTANCE.
 */
public final class MigrationAction extends Lambda implements Function1 {
    public static final MigrationAction INSTANCE = new MigrationAction();

    public MigrationAction() {
       super(1);
    }

    public final void runMigration( SchemaDriver driver) {
       Intrinsics. checkNotNullParameter(driver, "driver");
      // All interval presets are migrated through the same driver.
      IntervalPresetsToTrainingPlansMigrator.INSTANCE.migrateAll(driver);
    }

    @Override
    public Object invoke(Object driver) {
       this.runMigration(( SchemaDriver)driver);
       return VoidResult.INSTANCE;
    }
}
