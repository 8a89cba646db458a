package unnamed

import io.reactivex.Observable

/**
 * The data fields that a coached session adds to the registered ones: the distance, time and
 * strokes rowed in [session], and the target stroke rate that the plan sets.
 */
class CoachSessionDataSources(
    private val session: WorkoutSession,
    private val targetStrokeRate: TargetStrokeRateSource
) {

    fun toDataSourceSet(): WorkoutBlockList = WorkoutBlockList(
        DistanceDataType.INSTANCE.create(sessionStream { emit ->
            object : WorkoutSession.WorkoutListener {
                override fun onSpeed(averagePace: Double) = emit(Distance.of(averagePace))
            }
        }),
        ElapsedTimeItem.INSTANCE.create(sessionStream { emit ->
            object : WorkoutSession.WorkoutListener {
                override fun onElapsedTime(workoutTime: DurationSource) =
                    emit(DurationConversions.toJavaDuration(workoutTime.duration))
            }
        }),
        StepCountDataType.INSTANCE.create(sessionStream { emit ->
            object : WorkoutSession.WorkoutListener {
                override fun onLap(lap: Int) = emit(lap)
            }
        }),
        MetricValue(TargetStrokeRateDataType.INSTANCE, StrokeViewModel(targetStrokeRate.observe()))
    )

    /** One session listener per subscription, removed when the subscription is disposed. */
    private fun <T : Any> sessionStream(listener: ((T) -> Unit) -> WorkoutSession.WorkoutListener): Observable<T> =
        Observable.create { emitter ->
            val registration = session.addListener(listener { emitter.onNext(it) })
            emitter.setCancellable { registration.cancel() }
        }
}
