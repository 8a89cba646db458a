/*
 * Exposes one shared migration option that pairs order 35 with the MigrationAction singleton.
 */
package unnamed;

public final class TrainingPlanMigrations {
    public static final Configurator.Option MIGRATION_35 = new Configurator.Option(35, MigrationAction.INSTANCE);

    public static final Configurator.Option getMigration35() {
        return MIGRATION_35;
    }
}
