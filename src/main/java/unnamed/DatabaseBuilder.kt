/*
 * Connects the generated TrainingDatabase to its driver and to the column adapter groups its
 * tables need, so that typed values such as workout ids, durations, dates and encrypted tokens are
 * converted on their way to and from the columns. The constructor supplies aead and schema,
 * withDriver supplies the driver factory, and every other adapter is taken or built in place.
 */
package unnamed

import com.squareup.sqldelight.db.SqlDriver

/**
 * Builds the app's database: the driver comes from the factory given to withDriver, the tokens are
 * encrypted with aead, and the schema is migrated with the training plan migration. Nothing is
 * opened until the returned value is first used, so the driver is made off the main thread.
 */
class DatabaseBuilder(
    private val aead: BytesCodec,
    private val schema: SqlDriver.Schema
) {
    /**
     * The whole build goes to toObservable as one block, so the driver factory, the adapters and
     * the database are all created inside that block and not when withDriver is called.
     */
    fun withDriver(factory: Configurator): Database2<TrainingDatabase> = FlowUtilsKt.toObservable {
        // The arguments are positional, so each adapter group must stay at its own table's place
        // in TrainingDatabase's parameter list. Some adapter objects, such as
        // WorkoutIdColumnAdapter, DateExtendedIsoAdapter and DefaultScheduler, are shared across
        // tables, so changing one of them changes every column that uses it.
        TrainingDatabase.Companion.INSTANCE.invoke(
            factory.configure(schema, TrainingPlanMigrations.MIGRATION_35),
            BleDevicesAdapter(ZonedDateTimeColumnAdapter.INSTANCE),
            ClientFactory.create(),
            DatabaseAdapters.createAdapters(),
            StrokesAdapter(
                WorkoutIdColumnAdapter,
                DurationColumnAdapter,
                StrokeRateAdapter,
                TimestampColumnAdapter,
                PaceAdapter,
                EnergyAdapter,
                HeartRateAdapter,
                PowerAdapter
            ),
            TokenEncryptionKt.createConverters(aead, Base64Codec.Android),
            UserVariableAdapters(DefaultScheduler, VariableKeyAdapter),
            ConfigDefaultsKt.createDefaultConfig(),
            EnrollmentColumnAdapters(
                EnrollmentIdAdapter,
                TrainingProgramsDefaults,
                DateExtendedIsoAdapter,
                DateExtendedIsoAdapter,
                DefaultScheduler
            ),
            DefaultFactory.createDefault(),
            TrainingDataAdapters(
                DefaultScheduler,
                ZonedDateTimeColumnAdapter.INSTANCE,
                BodyWeightAdapter,
                WorkoutIdColumnAdapter,
                WorkoutIdAdapter
            ),
            UsersAdapter(DefaultScheduler, EmailAddressAdapter, DateExtendedIsoAdapter),
            WorkoutIntensityAdapterFactory.createDefaultConfig(),
            WorkoutAdapters(WorkoutIdColumnAdapter, WorkoutNoteAdapter),
            DefaultComponents.createComponents(),
            SettingsFactory.createDefaultSettings(),
            WorkoutUploadStatusesAdapter(WorkoutIdColumnAdapter),
            WorkoutZonesAdapter(WorkoutIdColumnAdapter, FiveIntConverter.INSTANCE),
            WorkoutsAdapter(
                WorkoutIdColumnAdapter,
                DefaultScheduler,
                DateExtendedIsoAdapter,
                WorkoutTypeAdapter,
                NoteAdapter,
                EnrollmentIdAdapter,
                ElementIdAdapter
            )
        )
    }
}
