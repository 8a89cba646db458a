package unnamed

import arrow.core.Option
import arrow.core.toOption
import io.reactivex.Observable

/**
 * Offers the rowing tutorial while the row tutorial repository says it should be shown (coaching
 * on and no workout rowed yet), unless the announcement was dismissed.
 */
class RowTutorialNotificationProvider(
        private val rowTutorialRepository: TutorialRepository,
        private val dismissalsProvider: ListenerRegistry3,
        private val notification: SinceDateLimit = SinceDateLimit()
) : FeatureNotificationProvider {

    override fun notification(): Observable<Option<AbstractWorkoutData>> =
        if (dismissalsProvider.isDismissed(notification)) {
            Observable.just(Option.empty())
        } else {
            rowTutorialRepository.shouldShow
                .map<Option<AbstractWorkoutData>> { shouldShow ->
                    if (shouldShow) notification.toOption() else Option.empty()
                }
                .toObservable()
        }

    class Factory(
            private val userId: UserId,
            private val workoutCounterQueries: Database2<WorkoutCounterQueries>
    ) {
        fun create(dismissalsProvider: ListenerRegistry3): RowTutorialNotificationProvider =
            RowTutorialNotificationProvider(TutorialRepository(userId, workoutCounterQueries), dismissalsProvider)
    }
}
