/*
 * Holds the SQLite schema for the workout store and the database object built on SQLDelight's
 * TransacterImpl. The nested schema object either creates every current table at once on an empty
 * database or, in migrate, moves an older database forward through numbered steps until it reaches
 * version 40. Both paths must end with the same tables and columns. The constructor takes a driver
 * plus one adapter per table, rejects nulls, and stores the adapters. It then builds every query
 * group with this instance and the same driver, and those groups are what the TrainingDatabase
 * getters hand out. allQueries collects the groups' listener lists into one list.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.TransacterImpl;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements TrainingDatabase by returning query groups made once in the constructor.
 * TransacterImpl receives the driver through super and supplies the transaction methods the groups
 * are built against. Every field is final and set in the constructor, so an instance never swaps
 * an adapter or a group after it is created.
 */
public final class WorkoutDatabase
        extends TransacterImpl
        implements TrainingDatabase {

    // Creates the current schema on a fresh install and upgrades older schema versions.
    public static final class SchemaCallback implements SqlDriver.Schema {
        /**
         * Shared instance for whoever installs the schema. The object keeps no fields, so one
         * instance can be handed any number of drivers, one after another.
         */
        public static final SchemaCallback INSTANCE = new SchemaCallback();

        /**
         * The version that create produces and that migrate aims for.
         */
        @Override
        public int getVersion() {
            // Equals the number of upgrade steps in migrate, which are numbered 0 through 39. Step
            // N runs when oldVersion <= N and newVersion > N, so step 39 is the one that lifts a
            // database to 40. A new step would be guarded for 40, this value would become 41, and
            // create would need the same change so that fresh installs and upgraded ones match.
            return 40;
        }

        @Override
        public void create(SqlDriver driver) {
            // A null driver raises NullPointerException naming the parameter, before any table is
            // created.
            Intrinsics.checkNotNullParameter(driver, "driver");
            // Some tables here refer to tables created further down; user_weight, for example,
            // points at workouts, manual_workouts and users before any of them exist. SQLite
            // accepts a foreign key to a missing table at CREATE time and only resolves it when
            // rows are written, so this order works. Each call passes no identifier, zero
            // parameters and no binder, so the string runs as plain SQL with nothing bound. The
            // composite key allows one weight per user per millisecond timestamp.
            driver.execute(null,
                    "CREATE TABLE user_weight(\n" +
                            "  user_id TEXT NOT NULL,\n" +
                            "  date_epoch_millis INTEGER NOT NULL,\n" +
                            "  weight_grams INTEGER NOT NULL,\n" +
                            "  workout_id INTEGER,\n" +
                            "  manual_workout_id INTEGER,\n" +
                            "  PRIMARY KEY(user_id, date_epoch_millis),\n" +
                            "  FOREIGN KEY(workout_id) REFERENCES workouts(id) ON DELETE CASCADE,\n" +
                            "  FOREIGN KEY(manual_workout_id) REFERENCES manual_workouts(workout_id) ON DELETE CASCADE,\n" +
                            "  FOREIGN KEY(user_id) REFERENCES users(id) ON DELETE CASCADE\n" +
                            ")",
                    0,
                    null
            );
            // One row per user, since user_id is the primary key. zones may be NULL. When SQLite
            // foreign key enforcement is on, deleting the user deletes this row.
            driver.execute(null,
                    "CREATE TABLE heartrate_zones(\n" +
                            "  user_id TEXT PRIMARY KEY NOT NULL,\n" +
                            "  zones TEXT,\n" +
                            "  FOREIGN KEY(user_id) REFERENCES users(id) ON DELETE CASCADE\n" +
                            ")",
                    0,
                    null
            );
            // Same one-row shape as heartrate_zones but keyed by workout. Each recorded workout
            // holds at most one zones text, and the text goes away with its workout row.
            driver.execute(null,
                    "CREATE TABLE workout_zones(\n" +
                            "  workout_id INTEGER PRIMARY KEY NOT NULL,\n" +
                            "  zones TEXT,\n" +
                            "  FOREIGN KEY(workout_id) REFERENCES workouts(id) ON DELETE CASCADE\n" +
                            ")",
                    0,
                    null
            );
            // Most per-workout tables refer to this id. AUTOINCREMENT keeps SQLite from handing
            // out an id that was used before and then deleted. UNIQUE(api_workout_id) ON CONFLICT
            // IGNORE makes a second insert with an api_workout_id already present skip without
            // error. Rows whose api_workout_id is NULL never collide, because SQLite treats NULLs
            // as distinct in a unique constraint. A NULL user_id leaves the workout outside the
            // cascade from users.
            driver.execute(null,
                    "CREATE TABLE workouts(\n" +
                            "  id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                            "  user_id TEXT,\n" +
                            "  date_extended_iso TEXT NOT NULL,\n" +
                            "  workout_type TEXT NOT NULL,\n" +
                            "  api_workout_id TEXT,\n" +
                            "  training_program_enrollment_id TEXT,\n" +
                            "  training_program_element_id TEXT,\n" +
                            "  FOREIGN KEY(user_id) REFERENCES users(id) ON DELETE CASCADE,\n" +
                            "  FOREIGN KEY(training_program_enrollment_id) REFERENCES training_program_enrollments(id) ON DELETE CASCADE,\n" +
                            "  UNIQUE(api_workout_id) ON CONFLICT IGNORE\n" +
                            ")",
                    0,
                    null
            );
            // Stores results split by part. UNIQUE(workout_id, part_number) allows one row per
            // part of a workout, so storing part 2 of workout 7 twice is rejected with a
            // constraint error unless the insert states its own conflict action. The SQL comment
            // inside the string is passed to SQLite, which ignores it.
            driver.execute(null,
                    "CREATE TABLE workout_results (\n" +
                            "      workout_id INTEGER NOT NULL,\n" +
                            "      part_number INTEGER NOT NULL, -- Starting from 1\n" +
                            "      elapsed_time_millis INTEGER NOT NULL,\n" +
                            "      distance_millimeters INTEGER NOT NULL,\n" +
                            "      FOREIGN KEY(workout_id) REFERENCES workouts(id) ON DELETE CASCADE,\n" +
                            "      UNIQUE(workout_id, part_number)\n" +
                            ")",
                    0,
                    null
            );
            // Keyed by workout_id, so a recorded workout holds at most one intensity. A row cannot
            // exist without a value.
            driver.execute(null,
                    "CREATE TABLE workout_intensity(\n" +
                            "  workout_id INTEGER PRIMARY KEY NOT NULL,\n" +
                            "  intensity INTEGER NOT NULL,\n" +
                            "  FOREIGN KEY(workout_id) REFERENCES workouts(id) ON DELETE CASCADE\n" +
                            ")",
                    0,
                    null
            );
            // Has no foreign keys and is keyed by Bluetooth address, so a second row with the same
            // address conflicts on the primary key. The timestamp is in epoch milliseconds.
            driver.execute(null,
                    "CREATE TABLE ble_devices(\n" +
                            "  ble_address TEXT NOT NULL PRIMARY KEY,\n" +
                            "  device_name TEXT NOT NULL,\n" +
                            "  type TEXT NOT NULL,\n" +
                            "  date_epoch_milliseconds INTEGER NOT NULL\n" +
                            ")",
                    0,
                    null
            );
            // Its key column is called workout_id but is its own AUTOINCREMENT id and does not
            // refer to workouts.id, so the same number can name different workouts in the two
            // tables. Upload state, note and intensity sit in this row, while recorded workouts
            // keep them in side tables. uploaded defaults to 0 when an insert leaves it out.
            driver.execute(null,
                    "CREATE TABLE manual_workouts(\n" +
                            "  workout_id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                            "  user_id TEXT,\n" +
                            "  date_extended_iso TEXT NOT NULL,\n" +
                            "  elapsed_time_millis INTEGER NOT NULL,\n" +
                            "  traveled_distance_millimeters INTEGER NOT NULL,\n" +
                            "  stroke_count INTEGER,\n" +
                            "  uploaded INTEGER NOT NULL DEFAULT 0,\n" +
                            "  api_workout_id TEXT,\n" +
                            "  note TEXT,\n" +
                            "  intensity INTEGER,\n" +
                            "  FOREIGN KEY(user_id) REFERENCES users(id) ON DELETE CASCADE\n" +
                            ")",
                    0,
                    null
            );
            // One required note per recorded workout; deleting the workout deletes the note when
            // enforcement is on.
            driver.execute(null,
                    "CREATE TABLE workout_notes(\n" +
                            "  workout_id INTEGER PRIMARY KEY NOT NULL,\n" +
                            "  note TEXT NOT NULL,\n" +
                            "  FOREIGN KEY(workout_id) REFERENCES workouts(id) ON DELETE CASCADE\n" +
                            ")",
                    0,
                    null
            );
            // Each enrollment ties one user to one program and is deleted when either parent row
            // goes. unenrolled_at and completed_at are text and stay NULL until written.
            driver.execute(null,
                    "CREATE TABLE training_program_enrollments(\n" +
                            "    id TEXT PRIMARY KEY NOT NULL,\n" +
                            "    training_program_id TEXT NOT NULL,\n" +
                            "    unenrolled_at TEXT,\n" +
                            "    completed_at TEXT,\n" +
                            "    user_id TEXT NOT NULL,\n" +
                            "    FOREIGN KEY(training_program_id) REFERENCES training_programs(id) ON DELETE CASCADE,\n" +
                            "    FOREIGN KEY(user_id) REFERENCES users(id) ON DELETE CASCADE\n" +
                            ")",
                    0,
                    null
            );
            // Deleting a program cascades in a chain when enforcement is on. First its enrollments
            // go. Then every workout whose training_program_enrollment_id names one of those
            // enrollments goes. Then those workouts' strokes, notes, results and the other child
            // rows go.
            driver.execute(null,
                    "CREATE TABLE training_programs(\n" +
                            "    id TEXT PRIMARY KEY NOT NULL,\n" +
                            "    name TEXT NOT NULL\n" +
                            ")",
                    0,
                    null
            );
            // Eight tables cascade from this one: user_weight, heartrate_zones, workouts,
            // manual_workouts, training_program_enrollments, tracking_preferences, training_plans
            // and tokens. Deleting a user therefore removes all of that user's rows in them when
            // enforcement is on. connected_to_strava is an integer flag that defaults to 0.
            driver.execute(null,
                    "CREATE TABLE users(\n" +
                            "  id TEXT PRIMARY KEY NOT NULL,\n" +
                            "  email_address TEXT NOT NULL,\n" +
                            "  nickname TEXT NOT NULL,\n" +
                            "  first_name TEXT NOT NULL,\n" +
                            "  last_name TEXT NOT NULL,\n" +
                            "  avatar_url TEXT,\n" +
                            "  connected_to_strava INTEGER DEFAULT 0 NOT NULL,\n" +
                            "  deletion_scheduled_at TEXT\n" +
                            ")",
                    0,
                    null
            );
            // The composite primary key allows one active flag per user and variable key; a second
            // row for the same pair is rejected.
            driver.execute(null,
                    "CREATE TABLE tracking_preferences(\n" +
                            "  user_id TEXT NOT NULL,\n" +
                            "  variable_key TEXT NOT NULL,\n" +
                            "  active INTEGER NOT NULL,\n" +
                            "  FOREIGN KEY(user_id) REFERENCES users(id) ON DELETE CASCADE,\n" +
                            "  PRIMARY KEY(user_id, variable_key)\n" +
                            ")",
                    0,
                    null
            );
            // Links workouts to training plans and has no key of its own, so nothing stops the
            // same pair from being stored twice. Only the workout side cascades. The plan
            // reference has no ON DELETE action, so deleting a plan that still has links is
            // refused when enforcement is on.
            driver.execute(null,
                    "CREATE TABLE workout_trainingplans  (\n" +
                            "  workout_id INTEGER NOT NULL,\n" +
                            "  trainingplan_id INTEGER NOT NULL,\n" +
                            "  FOREIGN KEY(workout_id) REFERENCES workouts(id) ON DELETE CASCADE,\n" +
                            "  FOREIGN KEY(trainingplan_id) REFERENCES training_plans(id)\n" +
                            ")",
                    0,
                    null
            );
            // One uploaded flag per recorded workout. A workout with no row here simply has no
            // stored status.
            driver.execute(null,
                    "CREATE TABLE workout_upload_statuses(\n" +
                            "  workout_id INTEGER PRIMARY KEY NOT NULL,\n" +
                            "  uploaded INTEGER NOT NULL,\n" +
                            "  FOREIGN KEY(workout_id) REFERENCES workouts(id) ON DELETE CASCADE\n" +
                            ")",
                    0,
                    null
            );
            // migrate reaches this table by renaming interval_presets, so rows created before the
            // rename keep their ids. name may be NULL, remote_id stays NULL until set, and
            // saved_by_user is 0 when an insert leaves it out.
            driver.execute(null,
                    "CREATE TABLE training_plans (\n" +
                            "    id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                            "    user_id TEXT,\n" +
                            "    name TEXT,\n" +
                            "    interval_blocks_json TEXT NOT NULL,\n" +
                            "    remote_id TEXT,\n" +
                            "    saved_by_user INTEGER NOT NULL DEFAULT 0,\n" +
                            "    FOREIGN KEY(user_id) REFERENCES users(id) ON DELETE CASCADE\n" +
                            ")",
                    0,
                    null
            );
            // One row per stroke of a recorded workout. There is no key, so a repeated
            // stroke_number is not rejected. Distance is in millimetres and time in milliseconds.
            // Speed, heart rate and power may be NULL, and every stroke row is deleted with its
            // workout.
            driver.execute(null,
                    "CREATE TABLE strokes(\n" +
                            "  workout_id INTEGER NOT NULL,\n" +
                            "  stroke_number INTEGER NOT NULL,\n" +
                            "  traveled_distance_millimeters INTEGER NOT NULL,\n" +
                            "  strokes_per_minute REAL NOT NULL,\n" +
                            "  elapsed_time_millis INTEGER NOT NULL,\n" +
                            "  speed_seconds_per_500m REAL,\n" +
                            "  calories REAL NOT NULL,\n" +
                            "  heart_rate INTEGER,\n" +
                            "  power_watts INTEGER,\n" +
                            "  FOREIGN KEY(workout_id) REFERENCES workouts(id) ON DELETE CASCADE\n" +
                            ")",
                    0,
                    null
            );
            // Holds at most one token row per user_id. The expiry is in epoch milliseconds,
            // refresh_token may be NULL, and deleting the user deletes the tokens.
            driver.execute(null,
                    "CREATE TABLE tokens(\n" +
                            "  user_id TEXT PRIMARY KEY,\n" +
                            "  access_token TEXT NOT NULL,\n" +
                            "  refresh_token TEXT,\n" +
                            "  expires_at_millis_since_epoch INTEGER NOT NULL,\n" +
                            "  FOREIGN KEY(user_id) REFERENCES users(id) ON DELETE CASCADE\n" +
                            ")",
                    0,
                    null
            );
        }

        // Each block moves the schema one version forward; all blocks between the two versions run in order.
        @Override
        public void migrate(SqlDriver driver, int oldVersion, int newVersion) {
            // A null driver raises NullPointerException before any step runs.
            Intrinsics.checkNotNullParameter(driver, "driver");
            // Each step is guarded by oldVersion <= N && newVersion > N. Upgrading from 37 to 40
            // therefore runs steps 37, 38 and 39, and upgrading from 12 runs steps 12 through 39.
            // Equal versions run nothing, and so does an oldVersion above newVersion. Step 0 runs
            // only for an oldVersion of 0 or below and lays down the first workouts and strokes
            // tables, which later steps reshape rather than create again.
            if (oldVersion <= 0 && newVersion > 0) {
                driver.execute(null,
                        "CREATE TABLE workouts(\n" +
                                "  id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                                "  date_extended_iso TEXT NOT NULL,\n" +
                                "  planned_workout_duration_millis INTEGER,\n" +
                                "  planned_workout_distance_millimeters INTEGER\n" +
                                ")",
                        0,
                        null
                );
                driver.execute(null,
                        "CREATE TABLE strokes(\n" +
                                "  workout_id INTEGER NOT NULL,\n" +
                                "  stroke_number INTEGER NOT NULL,\n" +
                                "  traveled_distance_millimeters INTEGER NOT NULL,\n" +
                                "  strokes_per_minute REAL NOT NULL,\n" +
                                "  elapsed_time_millis INTEGER NOT NULL,\n" +
                                "  speed_seconds_per_500m REAL,\n" +
                                "  calories REAL NOT NULL,\n" +
                                "  heart_rate INTEGER,\n" +
                                "  FOREIGN KEY(workout_id) REFERENCES workouts(id) ON DELETE CASCADE\n" +
                                ")",
                        0,
                        null
                );
            }
            // This first users table carries a token column. Step 11 gives tokens their own table,
            // and step 23 rebuilds users without the column.
            if (oldVersion <= 1 && newVersion > 1) {
                driver.execute(null,
                        "CREATE TABLE users(\n" +
                                "  id TEXT PRIMARY KEY NOT NULL,\n" +
                                "  email_address TEXT NOT NULL,\n" +
                                "  nickname TEXT NOT NULL,\n" +
                                "  first_name TEXT NOT NULL,\n" +
                                "  last_name TEXT NOT NULL,\n" +
                                "  avatar_url TEXT,\n" +
                                "  token TEXT\n" +
                                ")",
                        0,
                        null
                );
            }
            // Rebuilding is how these steps change a table's constraints, because SQLite's ALTER
            // TABLE cannot add a foreign key or a unique constraint to an existing table. The
            // pattern is to rename the old table, create the new shape under the old name, copy
            // the rows and drop the renamed table. This step adds user_id with a cascade to users.
            if (oldVersion <= 2 && newVersion > 2) {
                // Enforcement is switched off before BEGIN because SQLite ignores a change to
                // foreign_keys while a transaction is open. With it off, dropping the renamed
                // table at the end deletes no rows through ON DELETE CASCADE.
                driver.execute(null, "PRAGMA foreign_keys=off", 0, null);
                driver.execute(null, "BEGIN TRANSACTION", 0, null);
                // Renaming first frees the name workouts for the new definition, and the old rows
                // stay available under _workouts_old for the copy.
                driver.execute(null, "ALTER TABLE workouts RENAME TO _workouts_old", 0, null);
                driver.execute(null,
                        "CREATE TABLE workouts(\n" +
                                "  id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                                "  user_id TEXT,\n" +
                                "  date_extended_iso TEXT NOT NULL,\n" +
                                "  planned_workout_duration_millis INTEGER,\n" +
                                "  planned_workout_distance_millimeters INTEGER,\n" +
                                "  FOREIGN KEY(user_id) REFERENCES users(id) ON DELETE CASCADE\n" +
                                ")",
                        0,
                        null
                );
                // Columns are listed on both sides, so the new user_id column is left NULL for
                // every copied row. id is copied as it was, so strokes.workout_id values still
                // match the same workouts.
                driver.execute(null,
                        "INSERT INTO workouts(\n" +
                                "  id, \n" +
                                "  date_extended_iso, \n" +
                                "  planned_workout_duration_millis, \n" +
                                "  planned_workout_distance_millimeters\n" +
                                ") \n" +
                                "SELECT \n" +
                                "  id, \n" +
                                "  date_extended_iso, \n" +
                                "  planned_workout_duration_millis, \n" +
                                "  planned_workout_distance_millimeters\n" +
                                "FROM _workouts_old",
                        0,
                        null
                );
                // Dropped only after the copy has finished, so no row is read from a table that is
                // already gone.
                driver.execute(null, "DROP TABLE _workouts_old", 0, null);
                driver.execute(null, "COMMIT", 0, null);
                // Enforcement is switched back on only after COMMIT, for the same reason it was
                // switched off before BEGIN.
                driver.execute(null, "PRAGMA foreign_keys=on", 0, null);
            }
            if (oldVersion <= 3 && newVersion > 3) {
                // Existing strokes get NULL in the new power column; create declares it from the
                // start.
                driver.execute(null, "ALTER TABLE strokes ADD COLUMN power_watts INTEGER", 0, null);
            }
            if (oldVersion <= 4 && newVersion > 4) {
                // SQLite requires a non-NULL default when ALTER TABLE adds a NOT NULL column, so
                // existing users get 0 here.
                driver.execute(null, "ALTER TABLE users ADD COLUMN connected_to_strava INTEGER DEFAULT 0 NOT NULL", 0, null);
            }
            if (oldVersion <= 5 && newVersion > 5) {
                // Added without any constraint; step 6 rebuilds the table to make this column
                // unique.
                driver.execute(null, "ALTER TABLE workouts ADD COLUMN api_workout_id TEXT", 0, null);
            }
            // Rebuilds workouts only to add UNIQUE(api_workout_id) ON CONFLICT IGNORE, which ALTER
            // TABLE cannot add. The same off, BEGIN, rename, create, copy, drop, COMMIT, on
            // sequence as step 2 keeps cascades from firing during the drop.
            if (oldVersion <= 6 && newVersion > 6) {
                driver.execute(null, "PRAGMA foreign_keys=off", 0, null);
                driver.execute(null, "BEGIN TRANSACTION", 0, null);
                driver.execute(null, "ALTER TABLE workouts RENAME TO _workouts_old", 0, null);
                driver.execute(null,
                        "CREATE TABLE workouts(\n" +
                                "  id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                                "  user_id TEXT,\n" +
                                "  date_extended_iso TEXT NOT NULL,\n" +
                                "  planned_workout_duration_millis INTEGER,\n" +
                                "  planned_workout_distance_millimeters INTEGER,\n" +
                                "  api_workout_id TEXT,\n" +
                                "  FOREIGN KEY(user_id) REFERENCES users(id) ON DELETE CASCADE,\n" +
                                "  UNIQUE(api_workout_id) ON CONFLICT IGNORE\n" +
                                ")",
                        0,
                        null
                );
                // Because of the IGNORE clause, if two old rows share an api_workout_id the copy
                // keeps whichever SQLite inserts first and skips the rest without error. Rows with
                // NULL there are all kept.
                driver.execute(null,
                        "INSERT INTO workouts(\n" +
                                "  id,\n" +
                                "  date_extended_iso,\n" +
                                "  planned_workout_duration_millis,\n" +
                                "  planned_workout_distance_millimeters,\n" +
                                "  api_workout_id\n" +
                                ")\n" +
                                "SELECT\n" +
                                "  id,\n" +
                                "  date_extended_iso,\n" +
                                "  planned_workout_duration_millis,\n" +
                                "  planned_workout_distance_millimeters,\n" +
                                "  api_workout_id\n" +
                                "FROM _workouts_old",
                        0,
                        null
                );
                driver.execute(null, "DROP TABLE _workouts_old", 0, null);
                driver.execute(null, "COMMIT", 0, null);
                driver.execute(null, "PRAGMA foreign_keys=on", 0, null);
            }
            if (oldVersion <= 7 && newVersion > 7) {
                // The epoch-seconds timestamp of this table differs from the milliseconds column
                // of ble_devices, which replaces it in step 10.
                driver.execute(null,
                        "CREATE TABLE devices(\n" +
                                "  id TEXT NOT NULL PRIMARY KEY,\n" +
                                "  name TEXT NOT NULL,\n" +
                                "  date_epoch_seconds INTEGER NOT NULL\n" +
                                ")",
                        0,
                        null
                );
            }
            // The foreign key targets workouts.api_workout_id, which step 6 made unique; SQLite
            // requires a parent key to be unique or primary. The insert copies every workout that
            // already has an api_workout_id and skips NULL values through the WHERE clause. Step
            // 21 drops this table again.
            if (oldVersion <= 8 && newVersion > 8) {
                driver.execute(null,
                        "CREATE TABLE failed_workouts(\n" +
                                "    api_workout_id TEXT NOT NULL,\n" +
                                "    FOREIGN KEY(api_workout_id) REFERENCES workouts(api_workout_id) ON DELETE CASCADE\n" +
                                ")",
                        0,
                        null
                );
                driver.execute(null,
                        "INSERT INTO failed_workouts(api_workout_id)\n" +
                                "SELECT api_workout_id\n" +
                                "FROM workouts\n" +
                                "WHERE api_workout_id IS NOT NULL",
                        0,
                        null
                );
            }
            if (oldVersion <= 9 && newVersion > 9) {
                // Same definition as in create, so databases from both paths share it without
                // change.
                driver.execute(null,
                        "CREATE TABLE workout_notes(\n" +
                                "  workout_id INTEGER PRIMARY KEY NOT NULL,\n" +
                                "  note TEXT NOT NULL,\n" +
                                "  FOREIGN KEY(workout_id) REFERENCES workouts(id) ON DELETE CASCADE\n" +
                                ")",
                        0,
                        null
                );
            }
            // The devices table and all its rows are dropped, and ble_devices starts empty; no
            // device rows are carried over.
            if (oldVersion <= 10 && newVersion > 10) {
                driver.execute(null, "DROP TABLE devices", 0, null);
                driver.execute(null,
                        "CREATE TABLE ble_devices(\n" +
                                "  ble_address TEXT NOT NULL PRIMARY KEY,\n" +
                                "  device_name TEXT NOT NULL,\n" +
                                "  type TEXT NOT NULL,\n" +
                                "  date_epoch_milliseconds INTEGER NOT NULL\n" +
                                ")",
                        0,
                        null
                );
            }
            if (oldVersion <= 11 && newVersion > 11) {
                // Same definition as in create. From this version on, tokens live apart from the
                // users table.
                driver.execute(null,
                        "CREATE TABLE tokens(\n" +
                                "  user_id TEXT PRIMARY KEY,\n" +
                                "  access_token TEXT NOT NULL,\n" +
                                "  refresh_token TEXT,\n" +
                                "  expires_at_millis_since_epoch INTEGER NOT NULL,\n" +
                                "  FOREIGN KEY(user_id) REFERENCES users(id) ON DELETE CASCADE\n" +
                                ")",
                        0,
                        null
                );
            }
            // Replaces the planned duration and distance columns with a required workout_type
            // label. The labels are written into the renamed table before the copy, because the
            // new table declares workout_type NOT NULL. Traced: a duration of 1800000 with NULL
            // distance gets time_training, a NULL duration with a distance of 2000000 gets
            // distance_training, and both NULL gets free_training.
            if (oldVersion <= 12 && newVersion > 12) {
                driver.execute(null, "PRAGMA foreign_keys=off", 0, null);
                driver.execute(null, "BEGIN TRANSACTION", 0, null);
                driver.execute(null, "ALTER TABLE workouts RENAME TO _workouts_old", 0, null);
                // The column is added to the old copy rather than the new table, because the
                // labels are computed from the planned columns and only the old copy still has
                // them.
                driver.execute(null, "ALTER TABLE _workouts_old ADD COLUMN workout_type TEXT", 0, null);
                driver.execute(null,
                        "UPDATE _workouts_old SET workout_type = 'free_training'\n" +
                                "WHERE planned_workout_duration_millis IS NULL AND planned_workout_distance_millimeters IS NULL",
                        0,
                        null
                );
                driver.execute(null,
                        "UPDATE _workouts_old SET workout_type = 'time_training'\n" +
                                "WHERE planned_workout_duration_millis IS NOT NULL AND planned_workout_distance_millimeters IS NULL",
                        0,
                        null
                );
                driver.execute(null,
                        "UPDATE _workouts_old SET workout_type = 'distance_training'\n" +
                                "WHERE planned_workout_duration_millis IS NULL AND planned_workout_distance_millimeters IS NOT NULL",
                        0,
                        null
                );
                // The new shape keeps user_id and the unique api_workout_id with IGNORE and leaves
                // out both planned columns.
                driver.execute(null,
                        "CREATE TABLE workouts(\n" +
                                "  id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                                "  user_id TEXT,\n" +
                                "  date_extended_iso TEXT NOT NULL,\n" +
                                "  workout_type TEXT NOT NULL,\n" +
                                "  api_workout_id TEXT,\n" +
                                "  FOREIGN KEY(user_id) REFERENCES users(id) ON DELETE CASCADE,\n" +
                                "  UNIQUE(api_workout_id) ON CONFLICT IGNORE\n" +
                                ")",
                        0,
                        null
                );
                // This copy lists user_id and workout_type, so owners and the labels just computed
                // move across. The planned values are not copied, since the new table has no
                // columns for them.
                driver.execute(null,
                        "INSERT INTO workouts(\n" +
                                "  id,\n" +
                                "  user_id,\n" +
                                "  date_extended_iso,\n" +
                                "  workout_type,\n" +
                                "  api_workout_id\n" +
                                ")\n" +
                                "SELECT\n" +
                                "  id,\n" +
                                "  user_id,\n" +
                                "  date_extended_iso,\n" +
                                "  workout_type,\n" +
                                "  api_workout_id\n" +
                                "FROM _workouts_old",
                        0,
                        null
                );
                driver.execute(null, "DROP TABLE _workouts_old", 0, null);
                driver.execute(null, "COMMIT", 0, null);
                driver.execute(null, "PRAGMA foreign_keys=on", 0, null);
            }
            if (oldVersion <= 13 && newVersion > 13) {
                // Same definition as in create, with the composite key on user and variable key.
                driver.execute(null,
                        "CREATE TABLE tracking_preferences(\n" +
                                "  user_id TEXT NOT NULL,\n" +
                                "  variable_key TEXT NOT NULL,\n" +
                                "  active INTEGER NOT NULL,\n" +
                                "  FOREIGN KEY(user_id) REFERENCES users(id) ON DELETE CASCADE,\n" +
                                "  PRIMARY KEY(user_id, variable_key)\n" +
                                ")",
                        0,
                        null
                );
            }
            // Deletes every workout whose id does not appear in strokes.workout_id. A workout with
            // no strokes, say id 5, is removed, while workout 6 with even one stroke stays. NOT IN
            // gives the expected result here because strokes.workout_id is NOT NULL; a NULL from
            // the subquery would make NOT IN match nothing. Child rows go with the deleted
            // workouts only when enforcement is on.
            if (oldVersion <= 14 && newVersion > 14) {
                driver.execute(null,
                        "DELETE FROM workouts \n" +
                                "WHERE workouts.id \n" +
                                "NOT IN (\n" +
                                "    SELECT strokes.workout_id \n" +
                                "    FROM strokes\n" +
                                ")",
                        0,
                        null
                );
            }
            if (oldVersion <= 15 && newVersion > 15) {
                // The first form of user_weight, without manual_workout_id; step 19 rebuilds it to
                // add that column.
                driver.execute(null,
                        "CREATE TABLE user_weight(\n" +
                                "  user_id TEXT NOT NULL,\n" +
                                "  date_epoch_millis INTEGER NOT NULL,\n" +
                                "  weight_grams INTEGER NOT NULL,\n" +
                                "  workout_id INTEGER,\n" +
                                "  PRIMARY KEY(user_id, date_epoch_millis),\n" +
                                "  FOREIGN KEY(workout_id) REFERENCES workouts(id) ON DELETE CASCADE,\n" +
                                "  FOREIGN KEY(user_id) REFERENCES users(id) ON DELETE CASCADE\n" +
                                ")",
                        0,
                        null
                );
            }
            if (oldVersion <= 16 && newVersion > 16) {
                // Same definition as in create; each recorded workout can have one intensity.
                driver.execute(null,
                        "CREATE TABLE workout_intensity(\n" +
                                "  workout_id INTEGER PRIMARY KEY NOT NULL,\n" +
                                "  intensity INTEGER NOT NULL,\n" +
                                "  FOREIGN KEY(workout_id) REFERENCES workouts(id) ON DELETE CASCADE\n" +
                                ")",
                        0,
                        null
                );
            }
            if (oldVersion <= 17 && newVersion > 17) {
                // Seeds upload state from api_workout_id. Each workout that already has one gets a
                // row with uploaded set to 1, and workouts without one get no row. Step 25 moves
                // these rows into workout_upload_statuses.
                driver.execute(null,
                        "CREATE TABLE upload_statuses(\n" +
                                "  workout_id INTEGER PRIMARY KEY NOT NULL,\n" +
                                "  uploaded Integer NOT NULL,\n" +
                                "  FOREIGN KEY(workout_id) REFERENCES workouts(id) ON DELETE CASCADE\n" +
                                ")",
                        0,
                        null
                );
                driver.execute(null,
                        "INSERT INTO upload_statuses(\n" +
                                "    workout_id,\n" +
                                "    uploaded\n" +
                                ")\n" +
                                "SELECT workouts.id, 1\n" +
                                "FROM workouts\n" +
                                "WHERE api_workout_id IS NOT NULL",
                        0,
                        null
                );
            }
            if (oldVersion <= 18 && newVersion > 18) {
                // The first form of manual_workouts, without intensity; step 20 adds that column
                // with ALTER TABLE.
                driver.execute(null,
                        "CREATE TABLE manual_workouts(\n" +
                                "  workout_id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                                "  user_id TEXT,\n" +
                                "  date_extended_iso TEXT NOT NULL,\n" +
                                "  elapsed_time_millis INTEGER NOT NULL,\n" +
                                "  traveled_distance_millimeters INTEGER NOT NULL,\n" +
                                "  stroke_count INTEGER,\n" +
                                "  uploaded INTEGER NOT NULL DEFAULT 0,\n" +
                                "  api_workout_id TEXT,\n" +
                                "  note TEXT,\n" +
                                "  FOREIGN KEY(user_id) REFERENCES users(id) ON DELETE CASCADE\n" +
                                ")",
                        0,
                        null
                );
            }
            if (oldVersion <= 19 && newVersion > 19) {
                // Rebuilds user_weight to add manual_workout_id with its cascading foreign key,
                // following the same guarded rename, copy and drop sequence as the workouts
                // rebuilds.
                driver.execute(null, "PRAGMA foreign_keys=off", 0, null);
                driver.execute(null, "BEGIN TRANSACTION", 0, null);
                driver.execute(null, "ALTER TABLE user_weight RENAME TO _user_weight_old", 0, null);
                driver.execute(null,
                        "CREATE TABLE user_weight(\n" +
                                "  user_id TEXT NOT NULL,\n" +
                                "  date_epoch_millis INTEGER NOT NULL,\n" +
                                "  weight_grams INTEGER NOT NULL,\n" +
                                "  workout_id INTEGER,\n" +
                                "  manual_workout_id INTEGER,\n" +
                                "  PRIMARY KEY(user_id, date_epoch_millis),\n" +
                                "  FOREIGN KEY(workout_id) REFERENCES workouts(id) ON DELETE CASCADE,\n" +
                                "  FOREIGN KEY(manual_workout_id) REFERENCES manual_workouts(workout_id) ON DELETE CASCADE,\n" +
                                "  FOREIGN KEY(user_id) REFERENCES users(id) ON DELETE CASCADE\n" +
                                ")",
                        0,
                        null
                );
                // manual_workout_id is not in the column list, so every copied weight gets NULL
                // there and keeps only the link to a recorded workout it had before.
                driver.execute(null,
                        "INSERT INTO user_weight(\n" +
                                "  user_id,\n" +
                                "  date_epoch_millis,\n" +
                                "  weight_grams,\n" +
                                "  workout_id\n" +
                                ")\n" +
                                "SELECT\n" +
                                "  user_id,\n" +
                                "  date_epoch_millis,\n" +
                                "  weight_grams,\n" +
                                "  workout_id\n" +
                                "FROM _user_weight_old",
                        0,
                        null
                );
                driver.execute(null, "DROP TABLE _user_weight_old", 0, null);
                driver.execute(null, "COMMIT", 0, null);
                driver.execute(null, "PRAGMA foreign_keys=on", 0, null);
            }
            if (oldVersion <= 20 && newVersion > 20) {
                // Existing manual workouts get NULL intensity, since the column has neither a
                // default nor NOT NULL.
                driver.execute(null,
                        "ALTER TABLE manual_workouts\n" +
                                "ADD COLUMN intensity INTEGER",
                        0,
                        null
                );
            }
            if (oldVersion <= 21 && newVersion > 21) {
                // Drops the failed_workouts table from step 8 together with all its rows.
                driver.execute(null, "DROP TABLE failed_workouts", 0, null);
            }
            if (oldVersion <= 22 && newVersion > 22) {
                // name is NOT NULL in this first form; step 33 rebuilds the table with name
                // allowed to be NULL.
                driver.execute(null,
                        "CREATE TABLE interval_presets (\n" +
                                "    id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                                "    user_id TEXT,\n" +
                                "    name TEXT NOT NULL,\n" +
                                "    interval_blocks_json TEXT NOT NULL,\n" +
                                "    FOREIGN KEY(user_id) REFERENCES users(id) ON DELETE CASCADE\n" +
                                ")",
                        0,
                        null
                );
            }
            if (oldVersion <= 23 && newVersion > 23) {
                // Rebuilds users to remove the token column from step 1. The column is left out of
                // both the new table and the copy, so the token values are discarded, instead of
                // using ALTER TABLE DROP COLUMN, which older SQLite versions lack. Enforcement is
                // off during the drop, so the many tables that cascade from users lose no rows.
                driver.execute(null, "PRAGMA foreign_keys=off", 0, null);
                driver.execute(null, "BEGIN TRANSACTION", 0, null);
                driver.execute(null, "ALTER TABLE users RENAME TO _users_old", 0, null);
                driver.execute(null,
                        "CREATE TABLE users(\n" +
                                "  id TEXT PRIMARY KEY NOT NULL,\n" +
                                "  email_address TEXT NOT NULL,\n" +
                                "  nickname TEXT NOT NULL,\n" +
                                "  first_name TEXT NOT NULL,\n" +
                                "  last_name TEXT NOT NULL,\n" +
                                "  avatar_url TEXT,\n" +
                                "  connected_to_strava INTEGER DEFAULT 0 NOT NULL\n" +
                                ")",
                        0,
                        null
                );
                driver.execute(null,
                        "INSERT INTO users(\n" +
                                "  id,\n" +
                                "  email_address,\n" +
                                "  nickname,\n" +
                                "  first_name,\n" +
                                "  last_name,\n" +
                                "  avatar_url,\n" +
                                "  connected_to_strava\n" +
                                ") \n" +
                                "SELECT \n" +
                                "  id,\n" +
                                "  email_address,\n" +
                                "  nickname,\n" +
                                "  first_name,\n" +
                                "  last_name,\n" +
                                "  avatar_url,\n" +
                                "  connected_to_strava\n" +
                                "FROM _users_old",
                        0,
                        null
                );
                driver.execute(null, "DROP TABLE _users_old", 0, null);
                driver.execute(null, "COMMIT", 0, null);
                driver.execute(null, "PRAGMA foreign_keys=on", 0, null);
            }
            if (oldVersion <= 24 && newVersion > 24) {
                // One uploaded flag per interval preset, deleted with its preset when enforcement
                // is on.
                driver.execute(null,
                        "CREATE TABLE intervalpresets_uploadstatuses(\n" +
                                "  intervalpreset_id INTEGER PRIMARY KEY NOT NULL,\n" +
                                "  uploaded INTEGER NOT NULL,\n" +
                                "  FOREIGN KEY(intervalpreset_id) REFERENCES interval_presets(id) ON DELETE CASCADE\n" +
                                ")",
                        0,
                        null
                );
            }
            if (oldVersion <= 25 && newVersion > 25) {
                // Moves the upload flags from upload_statuses into a table under the name create
                // uses.
                driver.execute(null,
                        "CREATE TABLE workout_upload_statuses(\n" +
                                "  workout_id INTEGER PRIMARY KEY NOT NULL,\n" +
                                "  uploaded INTEGER NOT NULL,\n" +
                                "  FOREIGN KEY(workout_id) REFERENCES workouts(id) ON DELETE CASCADE\n" +
                                ")",
                        0,
                        null
                );
                // SELECT * depends on both tables listing workout_id and then uploaded in that
                // order; changing either column list would shift values into the wrong columns.
                // The old table is dropped only after this copy.
                driver.execute(null, "INSERT INTO workout_upload_statuses\nSELECT * FROM upload_statuses", 0, null);
                driver.execute(null, "DROP TABLE upload_statuses", 0, null);
            }
            if (oldVersion <= 26 && newVersion > 26) {
                // Existing presets get NULL remote_id.
                driver.execute(null,
                        "ALTER TABLE interval_presets\n" +
                                "ADD COLUMN remote_id TEXT",
                        0,
                        null
                );
            }
            if (oldVersion <= 27 && newVersion > 27) {
                // Existing users get NULL, meaning no deletion is scheduled.
                driver.execute(null,
                        "ALTER TABLE users\n" +
                                "ADD COLUMN deletion_scheduled_at TEXT",
                        0,
                        null
                );
            }
            if (oldVersion <= 28 && newVersion > 28) {
                // Adds programs and enrollments, then rebuilds workouts to add
                // training_program_enrollment_id with a cascade to enrollments. All of it happens
                // inside one transaction with enforcement off, and both new tables exist before
                // the new workouts definition names one of them.
                driver.execute(null, "PRAGMA foreign_keys=off", 0, null);
                driver.execute(null, "BEGIN TRANSACTION", 0, null);
                driver.execute(null,
                        "CREATE TABLE training_programs(\n" +
                                "    id TEXT PRIMARY KEY NOT NULL,\n" +
                                "    name TEXT NOT NULL\n" +
                                ")",
                        0,
                        null
                );
                driver.execute(null,
                        "CREATE TABLE training_program_enrollments(\n" +
                                "  id TEXT PRIMARY KEY NOT NULL,\n" +
                                "  training_program_id TEXT NOT NULL,\n" +
                                "  FOREIGN KEY(training_program_id) REFERENCES training_programs(id) ON DELETE CASCADE\n" +
                                ")",
                        0,
                        null
                );
                driver.execute(null, "ALTER TABLE workouts RENAME TO _workouts_old", 0, null);
                driver.execute(null,
                        "CREATE TABLE workouts(\n" +
                                "  id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                                "  user_id TEXT,\n" +
                                "  date_extended_iso TEXT NOT NULL,\n" +
                                "  workout_type TEXT NOT NULL,\n" +
                                "  api_workout_id TEXT,\n" +
                                "  training_program_enrollment_id TEXT,\n" +
                                "  FOREIGN KEY(user_id) REFERENCES users(id) ON DELETE CASCADE,\n" +
                                "  FOREIGN KEY(training_program_enrollment_id) REFERENCES training_program_enrollments(id) ON DELETE CASCADE,\n" +
                                "  UNIQUE(api_workout_id) ON CONFLICT IGNORE\n" +
                                ")",
                        0,
                        null
                );
                // training_program_enrollment_id is not copied, so every existing workout starts
                // with no enrollment.
                driver.execute(null,
                        "INSERT INTO workouts(\n" +
                                "  id,\n" +
                                "  user_id,\n" +
                                "  date_extended_iso,\n" +
                                "  workout_type,\n" +
                                "  api_workout_id\n" +
                                ")\n" +
                                "SELECT\n" +
                                "  id,\n" +
                                "  user_id,\n" +
                                "  date_extended_iso,\n" +
                                "  workout_type,\n" +
                                "  api_workout_id\n" +
                                "FROM _workouts_old",
                        0,
                        null
                );
                driver.execute(null, "DROP TABLE _workouts_old", 0, null);
                driver.execute(null, "COMMIT", 0, null);
                driver.execute(null, "PRAGMA foreign_keys=on", 0, null);
            }
            if (oldVersion <= 29 && newVersion > 29) {
                // Existing enrollments get NULL, meaning not unenrolled.
                driver.execute(null,
                        "ALTER TABLE training_program_enrollments\n" +
                                "ADD COLUMN unenrolled_at TEXT",
                        0,
                        null
                );
            }
            if (oldVersion <= 30 && newVersion > 30) {
                // Existing enrollments get NULL, meaning not completed.
                driver.execute(null,
                        "ALTER TABLE training_program_enrollments\n" +
                                "ADD COLUMN completed_at TEXT",
                        0,
                        null
                );
            }
            if (oldVersion <= 31 && newVersion > 31) {
                // Rebuilds enrollments to add a required user_id with a cascade to users, matching
                // the definition in create.
                driver.execute(null, "PRAGMA foreign_keys=off", 0, null);
                driver.execute(null, "BEGIN TRANSACTION", 0, null);
                driver.execute(null, "ALTER TABLE training_program_enrollments RENAME TO _training_program_enrollments_old", 0, null);
                driver.execute(null,
                        "CREATE TABLE training_program_enrollments(\n" +
                                "  id TEXT PRIMARY KEY NOT NULL,\n" +
                                "  training_program_id TEXT NOT NULL,\n" +
                                "  unenrolled_at TEXT,\n" +
                                "  completed_at TEXT,\n" +
                                "  user_id TEXT NOT NULL,\n" +
                                "  FOREIGN KEY(training_program_id) REFERENCES training_programs(id) ON DELETE CASCADE,\n" +
                                "  FOREIGN KEY(user_id) REFERENCES users(id) ON DELETE CASCADE\n" +
                                " )",
                        0,
                        null
                );
                // The renamed table is dropped right after the new one is created, with no copy
                // step between them, so the new enrollments table starts with no rows.
                driver.execute(null, "DROP TABLE _training_program_enrollments_old", 0, null);
                driver.execute(null, "COMMIT", 0, null);
                driver.execute(null, "PRAGMA foreign_keys=on", 0, null);
            }
            if (oldVersion <= 32 && newVersion > 32) {
                // Same definition as in create, including the inline SQL comment on part_number.
                driver.execute(null,
                        "CREATE TABLE workout_results (\n" +
                                "      workout_id INTEGER NOT NULL,\n" +
                                "      part_number INTEGER NOT NULL, -- Starting from 1\n" +
                                "      elapsed_time_millis INTEGER NOT NULL,\n" +
                                "      distance_millimeters INTEGER NOT NULL,\n" +
                                "      FOREIGN KEY(workout_id) REFERENCES workouts(id) ON DELETE CASCADE,\n" +
                                "      UNIQUE(workout_id, part_number)\n" +
                                ")",
                        0,
                        null
                );
            }
            if (oldVersion <= 33 && newVersion > 33) {
                // Rebuilds interval_presets so that name may be NULL and saved_by_user exists. Its
                // upload-status table is renamed as well, so its foreign key and rows can be
                // recreated against the new presets table rather than left pointing at the renamed
                // one.
                driver.execute(null, "PRAGMA foreign_keys=off", 0, null);
                driver.execute(null, "BEGIN TRANSACTION", 0, null);
                driver.execute(null, "ALTER TABLE interval_presets RENAME TO _interval_presets", 0, null);
                driver.execute(null, "ALTER TABLE intervalpresets_uploadstatuses RENAME TO _intervalpresets_uploadstatuses", 0, null);
                driver.execute(null,
                        "CREATE TABLE interval_presets(\n" +
                                "  id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                                "  user_id TEXT,\n" +
                                "  name TEXT,\n" +
                                "  interval_blocks_json TEXT NOT NULL,\n" +
                                "  remote_id TEXT,\n" +
                                "  saved_by_user INTEGER NOT NULL DEFAULT 0,\n" +
                                "  FOREIGN KEY(user_id) REFERENCES users(id) ON DELETE CASCADE\n" +
                                ")",
                        0,
                        null
                );
                // Copied presets get 0 in saved_by_user because the SELECT supplies the literal 0;
                // ids are copied unchanged, so the status rows can be joined back by id.
                driver.execute(null,
                        "INSERT INTO interval_presets(\n" +
                                "  id,\n" +
                                "  user_id,\n" +
                                "  name,\n" +
                                "  interval_blocks_json,\n" +
                                "  remote_id,\n" +
                                "  saved_by_user\n" +
                                ")\n" +
                                "SELECT\n" +
                                "  id,\n" +
                                "  user_id,\n" +
                                "  name,\n" +
                                "  interval_blocks_json,\n" +
                                "  remote_id,\n" +
                                "  0\n" +
                                "FROM _interval_presets",
                        0,
                        null
                );
                driver.execute(null,
                        "CREATE TABLE intervalpresets_uploadstatuses(\n" +
                                "  intervalpreset_id INTEGER PRIMARY KEY NOT NULL,\n" +
                                "  uploaded INTEGER NOT NULL,\n" +
                                "  FOREIGN KEY(intervalpreset_id) REFERENCES interval_presets(id) ON DELETE CASCADE\n" +
                                ")",
                        0,
                        null
                );
                // The inner join restores only statuses whose preset id exists in the new table. A
                // preset that had no status still has none afterward, and a status with no
                // matching preset is not copied.
                driver.execute(null,
                        "INSERT INTO intervalpresets_uploadstatuses(\n" +
                                "  intervalpreset_id,\n" +
                                "  uploaded\n" +
                                ")\n" +
                                "SELECT ip_table.id, uploaded\n" +
                                "FROM interval_presets ip_table\n" +
                                "INNER JOIN _intervalpresets_uploadstatuses up_table ON up_table.intervalpreset_id = ip_table.id",
                        0,
                        null
                );
                // Both renamed tables are dropped only after their rows have been copied.
                driver.execute(null, "DROP TABLE _interval_presets", 0, null);
                driver.execute(null, "DROP TABLE _intervalpresets_uploadstatuses", 0, null);
                driver.execute(null, "COMMIT", 0, null);
                driver.execute(null, "PRAGMA foreign_keys=on", 0, null);
            }
            if (oldVersion <= 34 && newVersion > 34) {
                // Every preset present at this point is set to 1, so for a database that passes
                // through steps 33 and 34 the 0 written during the copy ends up as 1. Rows
                // inserted later get the column default of 0 whenever the insert leaves the column
                // out.
                driver.execute(null,
                        "UPDATE interval_presets\n" +
                                "SET saved_by_user = 1",
                        0,
                        null
                );
            }
            if (oldVersion <= 35 && newVersion > 35) {
                // Renames both tables without rebuilding them. Rows and ids stay as they were, and
                // the presets table now carries the name training_plans that create uses.
                driver.execute(null, "ALTER TABLE interval_presets RENAME TO training_plans", 0, null);
                driver.execute(null, "ALTER TABLE intervalpresets_uploadstatuses RENAME TO trainingplans_uploadstatuses", 0, null);
            }
            if (oldVersion <= 36 && newVersion > 36) {
                // The new link table points at training_plans, the name from step 35. The plan
                // upload-status table is dropped with its rows, and create has no such table.
                driver.execute(null,
                        "CREATE TABLE workout_trainingplans  (\n" +
                                "  workout_id INTEGER NOT NULL,\n" +
                                "  trainingplan_id INTEGER NOT NULL,\n" +
                                "  FOREIGN KEY(workout_id) REFERENCES workouts(id) ON DELETE CASCADE,\n" +
                                "  FOREIGN KEY(trainingplan_id) REFERENCES training_plans(id)\n" +
                                ")",
                        0,
                        null
                );
                driver.execute(null, "DROP TABLE trainingplans_uploadstatuses", 0, null);
            }
            if (oldVersion <= 37 && newVersion > 37) {
                // Existing workouts get NULL, meaning no program element is linked.
                driver.execute(null,
                        "ALTER TABLE workouts\n" +
                                "ADD COLUMN training_program_element_id TEXT",
                        0,
                        null
                );
            }
            if (oldVersion <= 38 && newVersion > 38) {
                // Same definition as in create; each recorded workout gets at most one zones text.
                driver.execute(null,
                        "CREATE TABLE workout_zones(\n" +
                                "  workout_id INTEGER PRIMARY KEY NOT NULL,\n" +
                                "  zones TEXT,\n" +
                                "  FOREIGN KEY(workout_id) REFERENCES workouts(id) ON DELETE CASCADE\n" +
                                ")",
                        0,
                        null
                );
            }
            if (oldVersion <= 39 && newVersion > 39) {
                // Step 39 is the last one, and its result is version 40 as reported by getVersion.
                // It adds the per-user zones table that create also makes.
                driver.execute(null,
                        "CREATE TABLE heartrate_zones(\n" +
                                "  user_id TEXT PRIMARY KEY NOT NULL,\n" +
                                "  zones TEXT,\n" +
                                "  FOREIGN KEY(user_id) REFERENCES users(id) ON DELETE CASCADE\n" +
                                ")",
                        0,
                        null
                );
            }
        }
    }

    /**
     * Takes the driver for transactions and queries plus one adapter for each table that has one,
     * and builds every query group from them.
     */
    public WorkoutDatabase(
            SqlDriver driver,
            BleDevicesAdapter ble_devicesAdapter,
            QueryAdapters heartrate_zonesAdapter,
            ManualWorkoutsAdapter manual_workoutsAdapter,
            StrokesAdapter strokesAdapter,
            TokensAdapter tokensAdapter,
            UserVariableAdapters tracking_preferencesAdapter,
            TrainingPlanColumnAdapters training_plansAdapter,
            EnrollmentColumnAdapters training_program_enrollmentsAdapter,
            IdAdapterHolder training_programsAdapter,
            TrainingDataAdapters user_weightAdapter,
            UsersAdapter usersAdapter,
            WorkoutIntensityAdapter workout_intensityAdapter,
            WorkoutAdapters workout_notesAdapter,
            WorkoutColumnAdapters workout_resultsAdapter,
            ColumnAdapters workout_trainingplansAdapter,
            WorkoutUploadStatusesAdapter workout_upload_statusesAdapter,
            WorkoutZonesAdapter workout_zonesAdapter,
            WorkoutsAdapter workoutsAdapter) {
        // Java requires super to come first, so the driver reaches TransacterImpl before the
        // checks below run.
        super(driver);
        // Each check throws NullPointerException naming the parameter, so a missing adapter stops
        // construction here instead of staying in a final field until a query reaches it.
        Intrinsics.checkNotNullParameter(driver, "driver");
        Intrinsics.checkNotNullParameter(ble_devicesAdapter, "ble_devicesAdapter");
        Intrinsics.checkNotNullParameter(heartrate_zonesAdapter, "heartrate_zonesAdapter");
        Intrinsics.checkNotNullParameter(manual_workoutsAdapter, "manual_workoutsAdapter");
        Intrinsics.checkNotNullParameter(strokesAdapter, "strokesAdapter");
        Intrinsics.checkNotNullParameter(tokensAdapter, "tokensAdapter");
        Intrinsics.checkNotNullParameter(tracking_preferencesAdapter, "tracking_preferencesAdapter");
        Intrinsics.checkNotNullParameter(training_plansAdapter, "training_plansAdapter");
        Intrinsics.checkNotNullParameter(training_program_enrollmentsAdapter, "training_program_enrollmentsAdapter");
        Intrinsics.checkNotNullParameter(training_programsAdapter, "training_programsAdapter");
        Intrinsics.checkNotNullParameter(user_weightAdapter, "user_weightAdapter");
        Intrinsics.checkNotNullParameter(usersAdapter, "usersAdapter");
        Intrinsics.checkNotNullParameter(workout_intensityAdapter, "workout_intensityAdapter");
        Intrinsics.checkNotNullParameter(workout_notesAdapter, "workout_notesAdapter");
        Intrinsics.checkNotNullParameter(workout_resultsAdapter, "workout_resultsAdapter");
        Intrinsics.checkNotNullParameter(workout_trainingplansAdapter, "workout_trainingplansAdapter");
        Intrinsics.checkNotNullParameter(workout_upload_statusesAdapter, "workout_upload_statusesAdapter");
        Intrinsics.checkNotNullParameter(workout_zonesAdapter, "workout_zonesAdapter");
        Intrinsics.checkNotNullParameter(workoutsAdapter, "workoutsAdapter");
        // Adapters are stored as given, and the getters below return these same instances.
        this.ble_devicesAdapter = ble_devicesAdapter;
        this.heartrate_zonesAdapter = heartrate_zonesAdapter;
        this.manual_workoutsAdapter = manual_workoutsAdapter;
        this.strokesAdapter = strokesAdapter;
        this.tokensAdapter = tokensAdapter;
        this.tracking_preferencesAdapter = tracking_preferencesAdapter;
        this.training_plansAdapter = training_plansAdapter;
        this.training_program_enrollmentsAdapter = training_program_enrollmentsAdapter;
        this.training_programsAdapter = training_programsAdapter;
        this.user_weightAdapter = user_weightAdapter;
        this.usersAdapter = usersAdapter;
        this.workout_intensityAdapter = workout_intensityAdapter;
        this.workout_notesAdapter = workout_notesAdapter;
        this.workout_resultsAdapter = workout_resultsAdapter;
        this.workout_trainingplansAdapter = workout_trainingplansAdapter;
        this.workout_upload_statusesAdapter = workout_upload_statusesAdapter;
        this.workout_zonesAdapter = workout_zonesAdapter;
        this.workoutsAdapter = workoutsAdapter;
        // Every group receives this database and the same driver. They are built after all adapter
        // fields are assigned, so any adapter a group reads from this instance while it is being
        // built is already set.
        this.bleDevicesQueries = new BleDeviceQueries(this, driver);
        this.heartrateZonesQueries = new HeartrateZonesQueries(this, driver);
        this.manualWorkoutsQueries = new ManualWorkoutQueries(this, driver);
        this.strokesQueries = new StrokesQueries(this, driver);
        this.tokensQueries = new TokensQueries(this, driver);
        this.trackingPreferencesQueries = new TrackingPreferencesQueries(this, driver);
        this.trainingPlansQueries = new TrainingPlanQueries(this, driver);
        this.trainingProgramEnrollmentsQueries = new TrainingProgramEnrollmentsQueries(this, driver);
        this.trainingProgramsQueries = new TrainingProgramQueries(this, driver);
        this.userWeightQueries = new UserWeightQueries(this, driver);
        this.usersQueries = new UsersQueriesImpl(this, driver);
        this.trainingProgramQueries = new WorkoutIntensityQueries(this, driver);
        this.workoutNotesQueries = new WorkoutNotesQueries(this, driver);
        this.workoutResultsQueries = new WorkoutResultsQueries(this, driver);
        this.workoutTrainingPlansQueries = new WorkoutTrainingPlansQueries(this, driver);
        this.workoutUploadStatusesQueries = new WorkoutUploadStatusesQueries(this, driver);
        this.workoutZonesQueries = new WorkoutZonesQueries(this, driver);
        this.workoutsQueries = new WorkoutsQueries(this, driver);
        this.deviceQueries = new WorkoutQueries(this, driver);
        this.zoneQueries = new WorkoutElementInfoQueries(this, driver);
        this.manualQueries = new WorkoutUploadsQueries(this, driver);
        this.strokeQueries = new InAppReviewsQueriesImpl(this, driver);
        this.tokenQueries = new WorkoutSummariesQueries(this, driver);
        this.preferenceQueries = new WorkoutDetailsQueries(this, driver);
    }

    /**
     * Returns the instance passed to the constructor, never null because of the checks there. The
     * other adapter getters work the same way.
     */
    public final BleDevicesAdapter getBleDevicesAdapter() {
        return this.ble_devicesAdapter;
    }

    /**
     * Each group getter returns an object made once in the constructor, so repeated calls return
     * the same object with the same listener lists.
     */
    @Override
    public BleDeviceQueries getBleDevicesQueries() {
        return this.bleDevicesQueries;
    }

    @Override
    public HeartrateZonesQueries getHeartrateZonesQueries() {
        return this.heartrateZonesQueries;
    }

    public final QueryAdapters getHeartrateZonesAdapter() {
        return this.heartrate_zonesAdapter;
    }

    @Override
    public ManualWorkoutQueries getManualWorkoutsQueries() {
        return this.manualWorkoutsQueries;
    }

    public final StrokesAdapter getStrokesAdapter() {
        return this.strokesAdapter;
    }

    @Override
    public StrokesQueries getStrokesQueries() {
        return this.strokesQueries;
    }

    public final ManualWorkoutsAdapter getManualWorkoutsAdapter() {
        return this.manual_workoutsAdapter;
    }

    @Override
    public TokensQueries getTokensQueries() {
        return this.tokensQueries;
    }

    @Override
    public TrackingPreferencesQueries getTrackingPreferencesQueries() {
        return this.trackingPreferencesQueries;
    }

    public final TokensAdapter getTokensAdapter() {
        return this.tokensAdapter;
    }

    @Override
    public TrainingPlanQueries getTrainingPlansQueries() {
        return this.trainingPlansQueries;
    }

    @Override
    public TrainingProgramEnrollmentsQueries getTrainingProgramEnrollmentsQueries() {
        return this.trainingProgramEnrollmentsQueries;
    }

    public final UserVariableAdapters getTrackingPreferencesAdapter() {
        return this.tracking_preferencesAdapter;
    }

    @Override
    public TrainingProgramQueries getTrainingProgramsQueries() {
        return this.trainingProgramsQueries;
    }

    public final IdAdapterHolder getTrainingProgramsAdapter() {
        return this.training_programsAdapter;
    }

    @Override
    public UserWeightQueries getUserWeightQueries() {
        return this.userWeightQueries;
    }

    public final TrainingDataAdapters getUserWeightAdapter() {
        return this.user_weightAdapter;
    }

    @Override
    public UsersQueriesImpl getUsersQueries() {
        return this.usersQueries;
    }

    /**
     * Returns the WorkoutIntensityQueries held in the field trainingProgramQueries, which the
     * constructor fills with that type.
     */
    @Override
    public WorkoutIntensityQueries getWorkoutIntensityQueries() {
        return this.trainingProgramQueries;
    }

    public final UsersAdapter getUsersAdapter() {
        return this.usersAdapter;
    }

    @Override
    public WorkoutNotesQueries getWorkoutNotesQueries() {
        return this.workoutNotesQueries;
    }

    @Override
    public WorkoutResultsQueries getWorkoutResultsQueries() {
        return this.workoutResultsQueries;
    }

    @Override
    public WorkoutTrainingPlansQueries getWorkoutTrainingPlansQueries() {
        return this.workoutTrainingPlansQueries;
    }

    @Override
    public WorkoutUploadStatusesQueries getWorkoutUploadStatusesQueries() {
        return this.workoutUploadStatusesQueries;
    }

    @Override
    public WorkoutZonesQueries getWorkoutZonesQueries() {
        return this.workoutZonesQueries;
    }

    @Override
    public WorkoutsQueries getWorkoutsQueries() {
        return this.workoutsQueries;
    }

    /**
     * Returns the WorkoutQueries held in deviceQueries, one of the groups whose lists allQueries
     * gathers.
     */
    @Override
    public WorkoutQueries getWorkoutCounterQueries() {
        return this.deviceQueries;
    }

    /**
     * Returns the WorkoutElementInfoQueries held in zoneQueries.
     */
    @Override
    public WorkoutElementInfoQueries getWorkoutsElementInfoQueries() {
        return this.zoneQueries;
    }

    /**
     * Returns the WorkoutUploadsQueries held in manualQueries.
     */
    @Override
    public WorkoutUploadsQueries getWorkoutUploadsQueries() {
        return this.manualQueries;
    }

    /**
     * Returns the InAppReviewsQueriesImpl held in strokeQueries.
     */
    @Override
    public InAppReviewsQueriesImpl getInAppReviewsQueries() {
        return this.strokeQueries;
    }

    /**
     * Returns the WorkoutSummariesQueries held in tokenQueries.
     */
    @Override
    public WorkoutSummariesQueries getWorkoutSummariesQueries() {
        return this.tokenQueries;
    }

    /**
     * Returns the WorkoutDetailsQueries held in preferenceQueries.
     */
    @Override
    public WorkoutDetailsQueries getWorkoutDetailsQueries() {
        return this.preferenceQueries;
    }


    public final TrainingPlanColumnAdapters getTrainingPlansAdapter() {
        return this.training_plansAdapter;
    }

    public final EnrollmentColumnAdapters getTrainingProgramEnrollmentsAdapter() {
        return this.training_program_enrollmentsAdapter;
    }

    public final WorkoutIntensityAdapter getWorkoutIntensityAdapter() {
        return this.workout_intensityAdapter;
    }

    public final WorkoutAdapters getWorkoutNotesAdapter() {
        return this.workout_notesAdapter;
    }

    public final WorkoutColumnAdapters getWorkoutResultsAdapter() {
        return this.workout_resultsAdapter;
    }

    public final ColumnAdapters getWorkoutTrainingPlansAdapter() {
        return this.workout_trainingplansAdapter;
    }

    public final WorkoutUploadStatusesAdapter getWorkoutUploadStatusesAdapter() {
        return this.workout_upload_statusesAdapter;
    }

    public final WorkoutZonesAdapter getWorkoutZonesAdapter() {
        return this.workout_zonesAdapter;
    }

    public final WorkoutsAdapter getWorkoutsAdapter() {
        return this.workoutsAdapter;
    }


    /**
     * Every live query of every group. A write refreshes these, so a query over any table it
     * changes, directly or through a cascading delete, runs again.
     */
    public final java.util.List<com.squareup.sqldelight.Query<?>> allQueries() {
        // A new ArrayList is built on every call, so a caller may change it without touching the
        // groups' own lists. It holds the Query objects present at the moment of the call, and
        // queries registered afterward are not in it.
        java.util.List<com.squareup.sqldelight.Query<?>> queries = new java.util.ArrayList<>();
        // Lists are appended whole and in a fixed order, group by group. A Query that sits in two
        // of these lists therefore appears twice in the result.
        queries.addAll(this.bleDevicesQueries.selectAllQueries);
        queries.addAll(this.bleDevicesQueries.knownDevicesQueries);
        queries.addAll(this.bleDevicesQueries.deviceDetailsQueries);
        queries.addAll(this.heartrateZonesQueries.zonesQueries);
        queries.addAll(this.manualWorkoutsQueries.lastInsertRowIdQueries);
        queries.addAll(this.manualWorkoutsQueries.workoutSummariesQueries);
        queries.addAll(this.manualWorkoutsQueries.workoutDetailsQueries);
        queries.addAll(this.manualWorkoutsQueries.pendingWorkoutsQueries);
        queries.addAll(this.manualWorkoutsQueries.remoteIdQueries);
        queries.addAll(this.manualWorkoutsQueries.latestManualSummaryQueries);
        queries.addAll(this.manualWorkoutsQueries.allWorkoutQueries);
        queries.addAll(this.manualWorkoutsQueries.amountsOfRowsDeletedQueries);
        queries.addAll(this.tokensQueries.observeQueries);
        queries.addAll(this.tokensQueries.runWithQueries);
        queries.addAll(this.trackingPreferencesQueries.allQueries);
        queries.addAll(this.trackingPreferencesQueries.userQueries);
        queries.addAll(this.trainingPlansQueries.allPlanQueries);
        queries.addAll(this.trainingPlansQueries.displayQueries);
        queries.addAll(this.trainingPlansQueries.lastInsertQueries);
        queries.addAll(this.trainingPlansQueries.localIdQueries);
        queries.addAll(this.trainingPlansQueries.remoteIdQueries);
        queries.addAll(this.trainingPlansQueries.remotePlanQueries);
        queries.addAll(this.trainingPlansQueries.titleQueries);
        queries.addAll(this.trainingPlansQueries.uploadQueries);
        queries.addAll(this.trainingPlansQueries.userPlanQueries);
        queries.addAll(this.trainingProgramEnrollmentsQueries.allQueries);
        queries.addAll(this.trainingProgramEnrollmentsQueries.mutationQueries);
        queries.addAll(this.trainingProgramEnrollmentsQueries.selectQueries);
        queries.addAll(this.trainingProgramsQueries.idQueries);
        queries.addAll(this.trainingProgramsQueries.nameQueries);
        queries.addAll(this.userWeightQueries.userWeightQueries);
        queries.addAll(this.userWeightQueries.workoutQueries);
        queries.addAll(this.userWeightQueries.latestWeightQueries);
        queries.addAll(this.usersQueries.userListeners);
        queries.addAll(this.usersQueries.existsListeners);
        queries.addAll(this.usersQueries.userByIdListeners);
        queries.addAll(this.usersQueries.emailListeners);
        queries.addAll(this.workoutNotesQueries.queries);
        queries.addAll(this.workoutUploadStatusesQueries.insertQueries);
        queries.addAll(this.workoutsQueries.insertQueries);
        queries.addAll(this.workoutsQueries.deleteQueries);
        queries.addAll(this.workoutsQueries.updateQueries);
        queries.addAll(this.workoutsQueries.selectQueries);
        queries.addAll(this.workoutsQueries.changesQueries);
        queries.addAll(this.workoutsQueries.lastInsertIdQueries);
        // From here on the lists come from the groups kept in fields with other names, such as
        // deviceQueries, which holds the WorkoutQueries group.
        queries.addAll(this.deviceQueries.queries);
        queries.addAll(this.zoneQueries.workoutResultsQueries);
        queries.addAll(this.zoneQueries.strokesQueries);
        queries.addAll(this.manualQueries.workoutDataQueries);
        queries.addAll(this.manualQueries.strokesQueries);
        queries.addAll(this.strokeQueries.queries);
        queries.addAll(this.tokenQueries.summaryQueries);
        queries.addAll(this.tokenQueries.resultQueries);
        queries.addAll(this.tokenQueries.latestQueries);
        queries.addAll(this.preferenceQueries.workoutDetailsListeners);
        queries.addAll(this.preferenceQueries.strokesListeners);
        queries.addAll(this.preferenceQueries.partResultsListeners);
        // With no listeners registered the list is empty, never null.
        return queries;
    }
    /**
     * Set once by the constructor after the null checks. They are public, so code holding this
     * instance can read them directly as well as through the getters.
     */
    public final BleDevicesAdapter ble_devicesAdapter;
    public final QueryAdapters heartrate_zonesAdapter;
    public final ManualWorkoutsAdapter manual_workoutsAdapter;
    public final StrokesAdapter strokesAdapter;
    public final TokensAdapter tokensAdapter;
    public final UserVariableAdapters tracking_preferencesAdapter;
    public final TrainingPlanColumnAdapters training_plansAdapter;
    public final EnrollmentColumnAdapters training_program_enrollmentsAdapter;
    public final IdAdapterHolder training_programsAdapter;
    public final TrainingDataAdapters user_weightAdapter;
    public final UsersAdapter usersAdapter;
    public final WorkoutIntensityAdapter workout_intensityAdapter;
    public final WorkoutAdapters workout_notesAdapter;
    public final WorkoutColumnAdapters workout_resultsAdapter;
    public final ColumnAdapters workout_trainingplansAdapter;
    public final WorkoutUploadStatusesAdapter workout_upload_statusesAdapter;
    public final WorkoutZonesAdapter workout_zonesAdapter;
    public final WorkoutsAdapter workoutsAdapter;
    /**
     * Query groups, each built once with this database and its driver and then handed out
     * unchanged by the getters.
     */
    public final BleDeviceQueries bleDevicesQueries;
    public final HeartrateZonesQueries heartrateZonesQueries;
    public final ManualWorkoutQueries manualWorkoutsQueries;
    public final StrokesQueries strokesQueries;
    public final TokensQueries tokensQueries;
    public final TrackingPreferencesQueries trackingPreferencesQueries;
    public final TrainingPlanQueries trainingPlansQueries;
    public final TrainingProgramEnrollmentsQueries trainingProgramEnrollmentsQueries;
    public final TrainingProgramQueries trainingProgramsQueries;
    public final UserWeightQueries userWeightQueries;
    public final UsersQueriesImpl usersQueries;
    public final WorkoutIntensityQueries trainingProgramQueries;
    public final WorkoutNotesQueries workoutNotesQueries;
    public final WorkoutResultsQueries workoutResultsQueries;
    public final WorkoutTrainingPlansQueries workoutTrainingPlansQueries;
    public final WorkoutUploadStatusesQueries workoutUploadStatusesQueries;
    public final WorkoutZonesQueries workoutZonesQueries;
    public final WorkoutsQueries workoutsQueries;
    public final WorkoutQueries deviceQueries;
    public final WorkoutElementInfoQueries zoneQueries;
    public final WorkoutUploadsQueries manualQueries;
    public final InAppReviewsQueriesImpl strokeQueries;
    public final WorkoutSummariesQueries tokenQueries;
    public final WorkoutDetailsQueries preferenceQueries;
}
