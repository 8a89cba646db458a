package unnamed

import java.time.LocalDate
import java.time.LocalTime
import pelsanor.connect.Difficulty

/** The manual workout form as it stands when saved; any field may still be empty. */
data class BookingInput(
    val date: LocalDate?,
    val time: LocalTime?,
    val durationMinutes: Int?,
    val distance: Int?,
    val durationSeconds: Int?,
    val strokeCount: Int?,
    val note: String?,
    val bodyWeight: BodyWeight?,
    val difficulty: Difficulty?
)
