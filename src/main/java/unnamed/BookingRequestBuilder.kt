/*
 * Checks a BookingInput for the fields a booking needs and, when all are present, builds a Booking
 * in the zone given to the constructor. validate gathers every missing field before deciding, and
 * callers can branch on the outcome with fold.
 */
package unnamed

import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import unnamed.BookingRequestBuilder.BookingResult.Invalid.InvalidReason

/**
 * Validates a BookingInput and builds a Booking from it.
 */
class BookingRequestBuilder(private val zoneId: ZoneId) {

  sealed class BookingResult {
    data class Valid(val value: Booking) : BookingResult()
    data class Invalid(val reasons: List<InvalidReason>) : BookingResult() {
      enum class InvalidReason {
        MissingDate,
        MissingTime,
        MissingDuration,
        MissingDistance
      }
    }

    inline fun fold(
      valid: (Booking) -> Unit,
      invalid: (List<Invalid.InvalidReason>) -> Unit
    ) {
      when (this) {
        is Valid -> valid(value)
        is Invalid -> invalid(reasons)
      }
    }
  }

  /**
   * Reasons accumulate in a fixed order, so an input lacking date and distance yields
   * Invalid([MissingDate, MissingDistance]).
   */
  fun validate(input: BookingInput): BookingResult {
    var invalidReasons: List<InvalidReason> = emptyList()
    if (input.date == null) {
      invalidReasons = (invalidReasons + InvalidReason.MissingDate)
    }

    if (input.time == null) {
      invalidReasons = (invalidReasons + InvalidReason.MissingTime)
    }

    // Duration counts as present if either part is set; the absent part is treated as zero below.
    if (input.durationSeconds == null && input.durationMinutes == null) {
      invalidReasons = (invalidReasons + InvalidReason.MissingDuration)
    }

    if (input.distance == null) {
      invalidReasons = (invalidReasons + InvalidReason.MissingDistance)
    }

    if (invalidReasons.isNotEmpty()) {
      return BookingResult.Invalid(invalidReasons)
    }

    // Blank or whitespace-only notes are dropped to null instead of being stored.
    val note = input.note?.takeIf { it.isNotBlank() }?.let { WorkoutNote(it) }

    val workoutTime = ZonedDateTime.of(input.date, input.time, zoneId)
    // Minutes and seconds are added, so 1 minute plus 90 seconds gives 2 minutes 30 seconds.
    val duration = Duration.ofMinutes((input.durationMinutes ?: 0).toLong())
      .plus(Duration.ofSeconds((input.durationSeconds ?: 0).toLong()))

    val distance = input.distance!!.meters

    return BookingResult.Valid(
      Booking(
        workoutTime = workoutTime,
        duration = duration,
        distance = distance,
        strokeCount = input.strokeCount,
        note = note,
        bodyWeight = input.bodyWeight,
        difficulty = input.difficulty
      )
    )
  }
}
