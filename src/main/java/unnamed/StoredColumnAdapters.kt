/*
 * Each object turns a column value into an app type on decode and turns it back on encode. Most of
 * them only wrap or unwrap a single value. A few change units or precision, look up an enum entry
 * by its stored form, or go through a JSON adapter.
 */
package unnamed

import com.squareup.sqldelight.ColumnAdapter
import java.time.Duration
import java.time.ZonedDateTime
import pelsanor.connect.Difficulty
import pelsanor.connect.sqldelight.trainingplans.TrainingPlanBlocksJson

// How the database stores the app's values: ids as their text or number, dates as extended ISO
// text, durations as milliseconds, distances as millimetres.

object DefaultScheduler : ColumnAdapter<UserId, String> {
    override fun decode(databaseValue: String) = UserId(databaseValue)
    override fun encode(value: UserId) = value.value
}

object WorkoutIdColumnAdapter : ColumnAdapter<LocalWorkoutId, Long> {
    override fun decode(databaseValue: Long) = LocalWorkoutId(databaseValue)
    override fun encode(value: LocalWorkoutId) = value.value
}

object WorkoutIdAdapter : ColumnAdapter<ManualWorkoutId, Long> {
    override fun decode(databaseValue: Long) = ManualWorkoutId(databaseValue)
    override fun encode(value: ManualWorkoutId) = value.value
}

object NoteAdapter : ColumnAdapter<WorkoutId, String> {
    override fun decode(databaseValue: String) = WorkoutId(databaseValue)
    override fun encode(value: WorkoutId) = value.value
}

object TrainingProgramsDefaults : ColumnAdapter<TrainingProgramId, String> {
    override fun decode(databaseValue: String) = TrainingProgramId(databaseValue)
    override fun encode(value: TrainingProgramId) = value.value
}

object EnrollmentIdAdapter : ColumnAdapter<TrainingProgramEnrollmentId, String> {
    override fun decode(databaseValue: String) = TrainingProgramEnrollmentId(databaseValue)
    override fun encode(value: TrainingProgramEnrollmentId) = value.value
}

object ElementIdAdapter : ColumnAdapter<TrainingProgramElementId, String> {
    override fun decode(databaseValue: String) = TrainingProgramElementId(databaseValue)
    override fun encode(value: TrainingProgramElementId) = value.value
}

object EmailAddressAdapter : ColumnAdapter<EmailAddress, String> {
    override fun decode(databaseValue: String) = EmailAddress(databaseValue)
    override fun encode(value: EmailAddress) = value.value
}

/**
 * The id is text in the app but a number in the column. decode turns 42 into "42", and encode's
 * toLong throws NumberFormatException for text that is not a whole number.
 */
object TrainingPlanColumnAdapter : ColumnAdapter<TrainingPlanId, Long> {
    override fun decode(databaseValue: Long) = TrainingPlanId(databaseValue.toString())
    override fun encode(value: TrainingPlanId) = value.value.toLong()
}

/**
 * Encoding goes through toOffsetDateTime, so a region zone is stored only as its offset, such as
 * +01:00. decode then gives back a ZonedDateTime with that fixed offset.
 */
object DateExtendedIsoAdapter : ColumnAdapter<ZonedDateTime, String> {
    override fun decode(databaseValue: String): ZonedDateTime = ZonedDateTime.parse(databaseValue)
    override fun encode(value: ZonedDateTime): String = value.toOffsetDateTime().toString()
}

/**
 * Only whole milliseconds are kept: toMillis drops the rest, so 1.0009 s is stored as 1000.
 */
object TimestampColumnAdapter : ColumnAdapter<Duration, Long> {
    override fun decode(databaseValue: Long): Duration = Duration.ofMillis(databaseValue)
    override fun encode(value: Duration) = value.toMillis()
}

/**
 * Stores a Distance as millimetres. If the millimetre value has a fraction, encode's toLong drops
 * it.
 */
object DurationColumnAdapter : ColumnAdapter<Distance, Long> {
    override fun decode(databaseValue: Long) = databaseValue.millimeters
    override fun encode(value: Distance) = value.millimeters.toLong()
}

object IntensityColumnAdapter : ColumnAdapter<Difficulty, Long> {
    /**
     * decode takes the first Difficulty whose threshold equals the stored number. A number that
     * matches no entry makes first throw NoSuchElementException.
     */
    override fun decode(databaseValue: Long) = Difficulty.values().first { it.threshold.toLong() == databaseValue }
    override fun encode(value: Difficulty) = value.threshold.toLong()
}

object WorkoutTypeAdapter : ColumnAdapter<pelsanor.connect.WorkoutType, String> {
    /**
     * decode encodes every entry and takes the first whose text matches. Unknown text makes first
     * throw NoSuchElementException.
     */
    override fun decode(databaseValue: String) =
        pelsanor.connect.WorkoutType.values().first { encode(it) == databaseValue }
    /**
     * The stored text is the lower-case entry name plus "_training", so an entry named ABC is
     * stored as abc_training.
     */
    override fun encode(value: pelsanor.connect.WorkoutType) = value.name.lowercase() + "_training"
}

object IntervalBlocksJsonAdapter : ColumnAdapter<TrainingPlanBlocksJson, String> {
    /**
     * This is a getter, so TrainingPlanJson.blocks() is called again on every decode and encode
     * rather than held in a field.
     */
    private val adapter get() = TrainingPlanJson.blocks()
    /**
     * If fromJson returns null, for example for the JSON text null, !! turns that into a
     * NullPointerException.
     */
    override fun decode(databaseValue: String) = adapter.fromJson(databaseValue)!!
    override fun encode(value: TrainingPlanBlocksJson): String = adapter.toJson(value)
}

object StrokeRateAdapter : ColumnAdapter<StrokeRate, Double> {
    override fun decode(databaseValue: Double) = StrokeRate(databaseValue)
    override fun encode(value: StrokeRate) = value.strokeRate
}

/**
 * Pace is kept as a Double of seconds per 500 m, so a fractional pace survives the round trip.
 */
object PaceAdapter : ColumnAdapter<Pace, Double> {
    override fun decode(databaseValue: Double) = Pace(databaseValue)
    override fun encode(value: Pace) = value.secondsPer500m
}

object EnergyAdapter : ColumnAdapter<Energy2, Double> {
    override fun decode(databaseValue: Double) = Energy2(databaseValue)
    override fun encode(value: Energy2) = value.joules
}

object HeartRateAdapter : ColumnAdapter<HeartRate, Long> {
    /**
     * toShort keeps only the low 16 bits, so a stored value above 32767 wraps to a negative
     * number.
     */
    override fun decode(databaseValue: Long) = HeartRate(databaseValue.toShort())
    override fun encode(value: HeartRate) = value.bpm.toLong()
}

object PowerAdapter : ColumnAdapter<Power, Long> {
    /**
     * toInt keeps only the low 32 bits of the stored Long.
     */
    override fun decode(databaseValue: Long) = Power(databaseValue.toInt())
    override fun encode(value: Power) = value.value.toLong()
}

/**
 * The weight is stored as its grams value; a weight of 75 kg, for example, is stored as 75000.
 */
object BodyWeightAdapter : ColumnAdapter<BodyWeight, Long> {
    override fun decode(databaseValue: Long) = BodyWeight(databaseValue.toInt())
    override fun encode(value: BodyWeight) = value.grams.toLong()
}

object WorkoutNoteAdapter : ColumnAdapter<WorkoutNote, String> {
    override fun decode(databaseValue: String) = WorkoutNote(databaseValue)
    override fun encode(value: WorkoutNote) = value.value
}

object VariableKeyAdapter : ColumnAdapter<Label, String> {
    override fun decode(databaseValue: String) = Label(databaseValue)
    override fun encode(value: Label) = value.value
}
