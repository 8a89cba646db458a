/*
 * Turns the training-plan scenery API into an observable list of VideoState items.
 * `refreshSubject` emits once on subscribe and again on each clear. Each emission is mapped
 * through flatMapSingle to the request, which fetches and converts the plans. A success gives
 * Loading, Idle, then the videos; a failure gives Loading and Unavailable.
 */
package unnamed

import pelsanor.connect.web.trainingplan.GetTrainingPlanEntry
import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxSingle
import io.reactivex.subjects.BehaviorSubject

class SceneryWorkoutsProvider(private val getSceneryWorkoutService: TrainingPlanSceneryApi) : SessionListSource {
    private val refreshSubject: BehaviorSubject<Unit> = BehaviorSubject.createDefault(Unit)
    /**
     * The Single is created once, but rxSingle starts its coroutine on each subscription, so every
     * refresh makes a new API call.
     */
    private val sceneryWorkoutsRequest by lazy {
        rxSingle {
            toWorkoutList(getSceneryWorkoutService.getSceneryPlans())
        }
    }

    override fun clear() {
        refreshSubject.onNext(Unit)
    }

    override fun observeItems(): Observable<List<VideoState>> {
        return refreshSubject.flatMapSingle { sceneryWorkoutsRequest }
    }

    /**
     * A null from getOrNull is treated as failure and yields the Unavailable list.
     */
    private fun toWorkoutList(result: Result4<List<GetTrainingPlanEntry>>) = result
        .getOrNull()?.run {
            listOf(VideoState.Loading, VideoState.Idle) + toDurationItems(this)
        } ?: listOf(VideoState.Loading, VideoState.Unavailable)

    private fun toDurationItems(workouts: List<GetTrainingPlanEntry>): List<VideoState.Video> {
        // inclusion criteria: a single block, done once, consisting of a single part
        val sceneryDurationWorkouts = workouts.filter {
            // For example, a workout with one block repeated twice, or one block with two parts,
            // is dropped.
            it.blocks.size == 1 &&
                    it.blocks.first().repeats == 1 &&
                    it.blocks.first().parts.size == 1
        }

        // parse each duration workout with media and a title into a displayable scenery video
        return sceneryDurationWorkouts.mapNotNull { entry ->
            val durationPart = entry.blocks.first().parts.first() as? GetTrainingPlanEntry.Part.DurationPart

            // An entry is skipped when its part is not a DurationPart, its media is null or empty,
            // or its title is null; only the first media item is used.
            durationPart?.let {
                entry.media?.firstOrNull()?.run {
                    entry.title?.let { title ->
                        VideoState.Video(
                            title = title,
                            duration = durationPart.durationMilliseconds.milliseconds,
                            thumbnailUrl = thumbnailUrl,
                            hlsUrl = HlsUrl(hlsUrl)
                        )
                    }
                }
            }
        }
    }
}
