package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import pelsanor.connect.sqldelight.trainingplans.TrainingPlanBlocksJson
import pelsanor.connect.sqldelight.trainingplans.internal.trainingplanmigration.TrainingPlanBlocksJson_DatabaseVersion36

/** The JSON of training_plans.interval_blocks_json: each part names its kind under "type". */
internal object TrainingPlanJson {
    /** The format written by the migration to database version 36. */
    @JvmStatic
    fun moshi(): JsonAdapter<TrainingPlanBlocksJson_DatabaseVersion36> = Moshi.Builder()
        .add(
            PolymorphicJsonAdapterFactory.of(TrainingPlanBlocksJson_DatabaseVersion36.Block.Part::class.java, "type")
                .withSubtype(TrainingPlanBlocksJson_DatabaseVersion36.Block.Part.DurationPart::class.java, "duration")
                .withSubtype(TrainingPlanBlocksJson_DatabaseVersion36.Block.Part.DistancePart::class.java, "distance")
                .withSubtype(TrainingPlanBlocksJson_DatabaseVersion36.Block.Part.RestPart::class.java, "rest")
        )
        .build()
        .adapter(TrainingPlanBlocksJson_DatabaseVersion36::class.java)

    /** The current format, which adds off-erg parts. */
    @JvmStatic
    fun blocks(): JsonAdapter<TrainingPlanBlocksJson> = Moshi.Builder()
        .add(
            PolymorphicJsonAdapterFactory.of(TrainingPlanBlocksJson.Block.Part::class.java, "type")
                .withSubtype(TrainingPlanBlocksJson.Block.Part.DurationPart::class.java, "duration")
                .withSubtype(TrainingPlanBlocksJson.Block.Part.DistancePart::class.java, "distance")
                .withSubtype(TrainingPlanBlocksJson.Block.Part.RestPart::class.java, "rest")
                .withSubtype(TrainingPlanBlocksJson.Block.Part.OffErgPart::class.java, "off_erg")
        )
        .build()
        .adapter(TrainingPlanBlocksJson::class.java)
}
