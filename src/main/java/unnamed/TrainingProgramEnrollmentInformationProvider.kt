/*
 * Turns the training-enrollment flow into one shared Rx Observable of ProgramResult values.
 * Connection errors show up as Loading, and other HTTP errors become HttpError with the status
 * code, or 0 when there is none. Successful enrollments become ProgramResult.Success, built from
 * the title, the id, a seven-day schedule, the mapped coaches and the progress ratio.
 */
package unnamed

import java.time.DayOfWeek
import kotlinx.coroutines.flow.map
import unnamed.ScheduleSelection.SelectedDay
import pelsanor.connect.web.api.training.WeeklyScheduleElement
import pelsanor.connect.web.api.training.coaches.Coach
import io.reactivex.Observable
import kotlinx.coroutines.rx2.asObservable

internal class TrainingProgramEnrollmentInformationProvider(
    private val trainingProgramEnrollmentProvider: TrainingEnrollmentSource
) : EnrollmentInformationProvider {
    /**
     * lazy keeps a single Observable instance. replay(1).refCount() lets every subscriber share
     * one upstream collection, hands late subscribers the last result at once, and stops
     * collecting when the last subscriber disposes.
     */
    override val enrollmentInformation: Observable<ProgramResult> by lazy {
        trainingProgramEnrollmentProvider.enrollmentsFlow().map { result ->
            when (result) {
                is Result4.Failure -> when (result.error) {
                    is HttpError.ConnectionError -> ProgramResult.Loading
                    else -> ProgramResult.HttpError(result.error.statusCode ?: 0)
                }
                is Result4.Success -> {
                    val enrollment = result.value
                    // Progress is completed over total computed as a Double, so 3 of 12 elements
                    // gives 0.25. A total of 0 does not throw; it yields NaN or Infinity.
                    ProgramResult.Success(
                        title = enrollment.trainingProgram.title,
                        trainingProgramId = enrollment.trainingProgramId,
                        schedule = enrollment.weeklySchedule.toSchedule(),
                        coaches = enrollment.trainingProgram.coaches.map { it.toProgramCoach() },
                        progress = (enrollment.progress.completedElementCount.toDouble()) / enrollment.progress.totalElementCount,
                    )
                }
            }
        }.asObservable().replay(1).refCount()
    }

    /**
     * Copies each field straight across and calls itself on the nested coaches list, so the whole
     * coach tree is converted.
     */
    private fun Coach.toProgramCoach(): CoachProfile = CoachProfile(
        id = id,
        firstName = firstName,
        lastName = lastName,
        location = CoachProfile.Location(
            city = location.city,
            country = location.country,
        ),
        coachSince = coachSince,
        avatarUrl = avatarUrl,
        coverUrl = coverUrl,
        coverSvg = coverSvg,
        previewAvatarUrl = previewAvatarUrl,
        previewCoverUrl = previewCoverUrl,
        about = about,
        tags = tags.map { CoachProfile.Tag(it.id, it.title) },
        facebookUrl = facebookUrl,
        instagramUrl = instagramUrl,
        tiktokUrl = tiktokUrl,
        linkedinUrl = linkedinUrl,
        stravaUrl = stravaUrl,
        websiteUrl = websiteUrl,
        type = type,
        coaches = coaches.map { it.toProgramCoach() },
        isVisibleInMeetOurCoaches = isVisibleInMeetOurCoaches,
    )

    /**
     * Maps each API part of day onto the matching local value; any duplicates collapse in the
     * resulting set.
     */
    private fun Set<WeeklyScheduleElement.PartOfDay>.toTimesOfDay(): Set<PartOfDay> {
        return when {
            isEmpty() -> emptySet()
            else -> map {
                when (it) {
                    WeeklyScheduleElement.PartOfDay.Morning -> PartOfDay.Morning
                    WeeklyScheduleElement.PartOfDay.Afternoon -> PartOfDay.Afternoon
                    WeeklyScheduleElement.PartOfDay.Evening -> PartOfDay.Evening
                    WeeklyScheduleElement.PartOfDay.Night -> PartOfDay.Night
                }
            }.toSet()
        }
    }

    /**
     * Keeps only the entries for the given day, so a day with no entries gets an empty partsOfDay
     * set.
     */
    private fun List<WeeklyScheduleElement>.scheduleForDay(day: DayOfWeek): SelectedDay {
        val elements = filter { it.dayOfWeek == day }
        val partOfDay = elements.map { it.partOfDay }.toSet()
        return SelectedDay(
            dayOfWeek = day,
            partsOfDay = partOfDay.toTimesOfDay()
        )
    }

    /**
     * A null or empty list yields a schedule with no days. Otherwise every DayOfWeek gets a
     * SelectedDay, so a single Monday-morning entry gives Monday {Morning} plus six days with
     * empty sets.
     */
    private fun List<WeeklyScheduleElement>?.toSchedule(): ScheduleSelection {
        return when {
            isNullOrEmpty() -> ScheduleSelection.create(emptyList(), includeEmpty = true)
            else -> ScheduleSelection.create(
                selectedDays = DayOfWeek.values().map { scheduleForDay(it) },
                includeEmpty = true,
            )
        }
    }
}
