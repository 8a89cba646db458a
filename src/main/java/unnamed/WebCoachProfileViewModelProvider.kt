/*
 * Builds the state list for a coach profile screen: header, info and tags taken from the
 * CoachProfile, then one entry for each training program the coach belongs to, marked enrolled or
 * available from the user's enrollments. viewModels wraps ViewModelsFlow, whose collector calls
 * back into fetchTrainingPrograms, buildViewModels and mergeEnrollments on each enrollments
 * update. refresh rebuilds nothing itself; it only launches the enrollments provider's refresh in
 * scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pelsanor.connect.web.api.training.WeeklyScheduleElement
import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment
import pelsanor.connect.web.api.training.programs.TrainingProgram
import io.reactivex.Observable
import kotlinx.coroutines.rx2.asObservable

internal class WebCoachProfileViewModelProvider(
    coach: CoachProfile,
    private val trainingProgramEnrollmentsProvider: TrainingProgramEnrollmentsProvider,
    private val trainingProgramsService: TrainingProgramsApi,
    private val scope: CoroutineScope
) : CoachProfileViewModelProvider {

    // Starts with the profile and a loading entry, then replays the latest list to all subscribers.
    override val viewModels: Observable<List<ProfileState>> by lazy {
        // startWith gives subscribers a Loading list at once; replay(1).refCount shares one
        // upstream collection, hands late subscribers the latest list, and cancels upstream when
        // the last one leaves.
        ViewModelsFlow(
            trainingProgramEnrollmentsProvider.enrollments(),
            this,
            coach
        ).asObservable().startWith(buildViewModels(coach) + ProfileState.Loading).replay(1).refCount()
    }

    /**
     * Returns at once; the refresh runs in scope and does not wait for completion.
     */
    override fun refresh() {
        scope.launch {
            trainingProgramEnrollmentsProvider.refresh()
        }
    }

    /**
     * These internal pass-throughs let ViewModelsCollector reach the private builders.
     */
    internal suspend fun fetchTrainingPrograms(coachId: Int) = getTrainingProgramsFor(coachId)

    internal fun buildViewModels(coach: CoachProfile) = createViewModels(coach)

    /**
     * The collector passes the coach's firstName as currency; the value only ends up in
     * NoTrainingProgramsAvailable.
     */
    internal fun mergeEnrollments(
        currency: String,
        enrollments: List<TrainingProgramEnrollment>,
        programs: List<TrainingProgram>
    ) = buildProgramViewModels(currency, enrollments, programs)

    // Keeps only the programs in which the given coach takes part.
    suspend fun getTrainingProgramsFor(
        coachId: Int
    ): Result4<List<TrainingProgram>> {
        // A failure is passed through unchanged. On success, only programs that list this coach
        // are kept. For example, programs with coach ids [3, 7] and [5] and a coachId of 7 keep
        // only the first; an empty result later becomes NoTrainingProgramsAvailable.
        return when (val res = trainingProgramsService.getTrainingPrograms()) {
            is Result4.Failure -> res
            is Result4.Success -> Result4.Success(res.value.filter { program ->
                program.coaches.any(CoachIdMatcher(coachId))
            })
        }
    }

    /**
     * The order is fixed: header, info, tags, optional CoachAvatars, then TrainingProgramsHeader,
     * which gives four or five entries before any program entries.
     */
    private fun createViewModels(
        coach: CoachProfile
    ) = listOf(
        ProfileState.ProfileHeader(
            isCompanyHeader = isCompany(coach.type),
            previewCover = coach.previewCoverUrl,
            previewAvatar = coach.previewAvatarUrl,
            coverUrl = coach.coverUrl,
            avatarUrl = coach.avatarUrl,
            coverSvg = coach.coverSvg,
            facebookUrl = coach.facebookUrl,
            instagramUrl = coach.instagramUrl,
            tiktokUrl = coach.tiktokUrl,
            linkedinUrl = coach.linkedinUrl,
            stravaUrl = coach.stravaUrl,
        ),
        ProfileState.ProfileInfo(
            firstName = coach.firstName,
            countryISO = coach.location.country,
            websiteUrl = coach.websiteUrl,
            coachSince = coach.coachSince,
            about = coach.about,
        ),
        ProfileState.Tags(coach.tags.map { it.title })
    ).let { combinedState ->
        if (isCompany(coach.type) && coach.coaches.isNotEmpty()) {
            // Avatars are added only for company coaches with at least one coach listed, so other
            // coach types never get this entry.
            combinedState + ProfileState.CoachAvatars(coach.coaches)
        } else {
            combinedState
        }
    } + ProfileState.TrainingProgramsHeader(coach.firstName)

    /**
     * This is an exact, case-sensitive match; any other value counts as not a company.
     */
    private fun isCompany(coachType: String) =
        coachType == "company"

    // Shows each program either as enrolled (when an active enrollment exists) or as available.
    private fun buildProgramViewModels(
        userCurrency: String,
        enrollments: List<TrainingProgramEnrollment>,
        programs: List<TrainingProgram>
    ): List<ProfileState> =
        if (programs.isEmpty()) listOf(ProfileState.NoTrainingProgramsAvailable(userCurrency)) else {
            // Enrollments with unenrolledAt set are ignored. The output follows the order of
            // programs, one entry each, and if several active enrollments share a program id, the
            // first one wins. Enrollments for programs not in the list are dropped. For example,
            // programs [A, B] and an active enrollment for B give [TrainingProgram(A),
            // EnrolledTrainingProgram(B)].
            enrollments.filter { it.unenrolledAt == null }.let { activeEnrollments ->
                programs.map { program ->
                    activeEnrollments.firstOrNull { it.trainingProgramId == program.id }
                        ?.let(this::toEnrollmentModel)?.let(ProfileState::EnrolledTrainingProgram)
                        ?: program.let(this::toProgramModel)
                            .let(ProfileState::TrainingProgram)
                }
            }
        }


    /**
     * The when is used as an expression, so it must cover every API part of day; a new API value
     * will not compile until it is mapped here.
     */
    private fun toScheduleSlot(
        element: WeeklyScheduleElement
    ) = CompletedProgram.Slot(
        dayOfWeek = element.dayOfWeek,
        partOfDay = when (element.partOfDay) {
            WeeklyScheduleElement.PartOfDay.Evening -> PartOfDay.Evening
            WeeklyScheduleElement.PartOfDay.Afternoon -> PartOfDay.Afternoon
            WeeklyScheduleElement.PartOfDay.Morning -> PartOfDay.Morning
            WeeklyScheduleElement.PartOfDay.Night -> PartOfDay.Night
        }
    )


    /**
     * progress is completed over total as a Double, so 3 of 12 gives 0.25; a total of 0 produces
     * NaN or Infinity rather than throwing. A null weeklySchedule stays null, and duplicate slots
     * collapse in the set.
     */
    private fun toEnrollmentModel(enrollment: TrainingProgramEnrollment) =
        CompletedProgram(
            id = enrollment.id,
            trainingProgramId = enrollment.trainingProgramId,
            title = enrollment.trainingProgram.title,
            description = enrollment.trainingProgram.description,
            trainingPlanCount = enrollment.trainingProgram.trainingPlanCount,
            progress = enrollment.progress.completedElementCount.toDouble() / enrollment.progress.totalElementCount.toDouble(),
            programSvg = enrollment.trainingProgram.programSvg,
            previewCover = enrollment.trainingProgram.previewCover,
            coverUrl = enrollment.trainingProgram.coverUrl,
            coaches = enrollment.trainingProgram.coaches.map(CoachMapper::toCoach),
            weeklySchedule = enrollment.weeklySchedule?.map(this::toScheduleSlot)?.toSet(),
            dateRange = CompletedProgram.DateRange(
                startDate = enrollment.createdAt,
                endDate = enrollment.progress.completedAt
            )
        )

    /**
     * Same program fields as the enrollment model, but without progress, schedule or dates.
     */
    private fun toProgramModel(
        program: TrainingProgram
    ) = TrainingProgram2(
        id = program.id,
        title = program.title,
        description = program.description,
        trainingPlanCount = program.trainingPlanCount,
        programSvg = program.programSvg,
        previewCover = program.previewCover,
        coverUrl = program.coverUrl,
        coaches = program.coaches.map(CoachMapper::toCoach)
    )
}
