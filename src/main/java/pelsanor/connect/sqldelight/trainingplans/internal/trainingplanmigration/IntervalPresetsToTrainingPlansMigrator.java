/*
 * Rewrites the rows of training_plans, converting old interval preset JSON into the training plan
 * block JSON. migrateAll walks the table with a cursor and calls updatePlan for each row.
 * updatePlan reads the id and the old JSON, then issues an UPDATE whose PlanJsonBinder calls back
 * into convertJson when the parameters are bound. convertPresetJson parses with legacyAdapter,
 * whose "type" key selects a duration, distance or rest block. It then maps every block through
 * toTrainingPlanBlock via toTrainingPlan and serializes the result with TrainingPlanJson.moshi().
 */
package pelsanor.connect.sqldelight.trainingplans.internal.trainingplanmigration;

import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.time.Duration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import unnamed.Distance;
import unnamed.DistanceKt;
import unnamed.DurationKt;
import com.squareup.moshi.FromJson;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;
import com.squareup.moshi.ToJson;
import unnamed.TrainingPlanJson;
import pelsanor.connect.sqldelight.trainingplans.internal.trainingplanmigration.IntervalPresetBlocksJson_DatabaseVersion35.BlockJson;
import pelsanor.connect.sqldelight.trainingplans.internal.trainingplanmigration.IntervalPresetBlocksJson_DatabaseVersion35.BlockJson.DistanceBlockJson;
import pelsanor.connect.sqldelight.trainingplans.internal.trainingplanmigration.IntervalPresetBlocksJson_DatabaseVersion35.BlockJson.DurationBlockJson;
import pelsanor.connect.sqldelight.trainingplans.internal.trainingplanmigration.TrainingPlanBlocksJson_DatabaseVersion36.Block;
import pelsanor.connect.sqldelight.trainingplans.internal.trainingplanmigration.TrainingPlanBlocksJson_DatabaseVersion36.Block.Part;
import kotlin.collections.CollectionsKt;

public final class IntervalPresetsToTrainingPlansMigrator {

    /**
     * Singleton used by PlanJsonBinder and by toTrainingPlan for the per-block conversion. The
     * class keeps no per-row state.
     */
    public static final IntervalPresetsToTrainingPlansMigrator INSTANCE = new IntervalPresetsToTrainingPlansMigrator();

    // Reads the old interval preset JSON: durations as milliseconds, distances as meters.
    public static final JsonAdapter<IntervalPresetBlocksJson_DatabaseVersion35> legacyAdapter = new Moshi.Builder()
            .add(PolymorphicJsonAdapterFactory.of(BlockJson.class, "type")
                    .withSubtype(DurationBlockJson.class, "duration")
                    .withSubtype(DistanceBlockJson.class, "distance")
                    .withSubtype(BlockJson.RestBlockJson.class, "rest"))
            .add(new Object() {
                // This pair is what the generated block adapters receive when they ask this Moshi
                // for a Duration. A JSON integer is read through ofMillis, and toJson writes the
                // millisecond count back.
                @FromJson
                public final Duration fromJson(long millis) {
                    Duration duration = DurationKt.ofMillis(millis);
                    Intrinsics.checkNotNullExpressionValue(duration, "json.milliseconds");
                    return duration;
                }

                @ToJson
                public final long toJson(Duration duration) {
                    Intrinsics.checkNotNullParameter(duration, "duration");
                    return DurationKt.toMillisValue(duration);
                }
            })
            .add(new Object() {
                // Distances arrive as a JSON double and are written back through getMeters, so
                // fractional meters survive a round trip through legacyAdapter. The truncation
                // happens later, in toTrainingPlanBlock.
                @FromJson
                public final Distance fromJson(double meters) {
                    return DistanceKt.getMeters(meters);
                }

                @ToJson
                public final double toJson(Distance distance) {
                    Intrinsics.checkNotNullParameter(distance, "distance");
                    return distance.getMeters();
                }
            })
            .build()
            .adapter(IntervalPresetBlocksJson_DatabaseVersion35.class);

    /**
     * Static bridge that lets PlanJsonBinder run the conversion on a given migrator instance.
     */
    public static final String convertJson(IntervalPresetsToTrainingPlansMigrator migrator, String intervalPresetJson) {
        return migrator.convertPresetJson(intervalPresetJson);
    }

    /**
     * Each old block becomes exactly one new Block. The repeat count is copied, the work part
     * comes before the rest part, and a rest-only block gets a count of 1.
     */
    public final Block toTrainingPlanBlock(BlockJson blockJson) {
        List<Part> parts;
        if (blockJson instanceof BlockJson.DistanceBlockJson) {
            DistanceBlockJson distanceBlockJson = (DistanceBlockJson) blockJson;
            // The long cast truncates toward zero, so 402.9 m becomes a DistancePart of 402. The
            // rest time is stored as its millisecond value.
            return new Block(distanceBlockJson.getRepeatCount(), CollectionsKt.listOf(new Part.DistancePart((long) distanceBlockJson.getDistance().getMeters()), new Part.RestPart(DurationKt.toMillisValue(distanceBlockJson.getRestDuration()))));
        } else if (blockJson instanceof BlockJson.DurationBlockJson) {
            DurationBlockJson durationBlockJson = (DurationBlockJson) blockJson;
            return new Block(durationBlockJson.getRepeatCount(), CollectionsKt.listOf(new Part.DurationPart(DurationKt.toMillisValue(durationBlockJson.getDuration())), new Part.RestPart(DurationKt.toMillisValue(durationBlockJson.getRestDuration()))));
        } else if (blockJson instanceof BlockJson.RestBlockJson) {
            parts = CollectionsKt.listOf(new Part.RestPart(DurationKt.toMillisValue(((BlockJson.RestBlockJson) blockJson).getDuration())));
            return new Block(1, parts);
        } else {
            // Reached only for a BlockJson that is none of the three handled kinds.
            throw new NoWhenBranchMatchedException();
        }
    }

    public final TrainingPlanBlocksJson_DatabaseVersion36 toTrainingPlan(IntervalPresetBlocksJson_DatabaseVersion35 intervalPresetBlocksJson_DatabaseVersion35) {
        Iterable<BlockJson> blocks = intervalPresetBlocksJson_DatabaseVersion35.getBlocks();
        // Presized from the size when blocks is a Collection, and to 10 otherwise. Blocks keep
        // their original order.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(blocks, 10));
        for (BlockJson blockJson : blocks) {
            arrayList.add(INSTANCE.toTrainingPlanBlock(blockJson));
        }
        return new TrainingPlanBlocksJson_DatabaseVersion36((List) arrayList);
    }

    public final void migrateAll(SqlDriver driver) {
        Intrinsics.checkNotNullParameter(driver, "driver");
        // SELECT * ties updatePlan to the table's column order. The query is run without a
        // statement identifier and with zero bound parameters.
        SqlCursor query = driver.executeQuery(null, "SELECT * FROM training_plans", 0, null);
        try {
            while (query.next()) {
                // One UPDATE is issued per row while this cursor is still open over the same
                // table.
                updatePlan(driver, query);
            }
        } finally {
            try {
                // The cursor is closed even when a row update throws. A failure while closing is
                // rethrown unchecked, because migrateAll declares no checked exceptions.
                query.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public final String convertPresetJson(String intervalPresetJson) {
        IntervalPresetBlocksJson_DatabaseVersion35 transformed;
        try {
            // Malformed JSON surfaces as an IOException and is rethrown as UncheckedIOException.
            // Data errors, such as a missing key or an unknown block label, are JsonDataException
            // and propagate unchanged.
            transformed = (IntervalPresetBlocksJson_DatabaseVersion35) legacyAdapter.fromJson(intervalPresetJson);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        // If parsing yields null, this throws NullPointerException before any conversion.
        Intrinsics.checkNotNull(transformed);
        Intrinsics.checkNotNullExpressionValue(transformed, "legacyAdapter.fromJson(intervalPresetJson)!!");
        TrainingPlanBlocksJson_DatabaseVersion36 trainingPlan = toTrainingPlan(transformed);
        // Serialized with TrainingPlanJson's Moshi rather than legacyAdapter's, so the output keys
        // and units are whatever that instance defines.
        String json = TrainingPlanJson.moshi().toJson(trainingPlan);
        Intrinsics.checkNotNullExpressionValue(json, "trainingPlanBlocksJson_D\u2026pter.toJson(trainingPlan)");
        return json;
    }

    public final void updatePlan(SqlDriver schemaDriver, SqlCursor rowCursor) {
        // Column 0 must hold the row id and column 3 the old preset JSON. A null in either throws
        // NullPointerException and aborts the migration.
        Long l = rowCursor.getLong(0);
        Intrinsics.checkNotNull(l);
        long jLongValue = l.longValue();
        String string = rowCursor.getString(3);
        Intrinsics.checkNotNull(string);
        // The JSON is converted only when the driver invokes the binder, so a conversion failure
        // surfaces from execute. The first placeholder gets the JSON and the second gets the id.
        schemaDriver.execute(null, "\n               UPDATE training_plans\n               SET interval_blocks_json=?\n               WHERE id=?\n            ", 2, new PlanJsonBinder(string, jLongValue));
    }

}
