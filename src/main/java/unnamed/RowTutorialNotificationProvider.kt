package unnamed

import arrow.core.Option
import arrow.core.toOption
import io.reactivex.Observable

/**
 * Offers the rowing tutorial to a user who has rowed fewer workouts than the premium promo waits
 * for, unless the announcement was dismissed.
 */
class RowTutorialNotificationProvider(
        private val workoutCountChecker: PremiumPromoChecker,
        private val dismissalsProvider: ListenerRegistry3,
        private val notification: SinceDateLimit = SinceDateLimit()
) : FeatureNotificationProvider {

    override fun notification(): Observable<Option<AbstractWorkoutData>> =
        if (dismissalsProvider.isDismissed(notification)) {
            Observable.just(Option.empty())
        } else {
            workoutCountChecker.premiumStatus
                .map<Option<AbstractWorkoutData>> { enoughWorkouts ->
                    if (enoughWorkouts) Option.empty() else notification.toOption()
                }
                .toObservable()
        }

    class Factory(
            private val userId: UserId,
            private val workoutCounterQueries: Database2<WorkoutCounterQueries>
    ) {
        fun create(dismissalsProvider: ListenerRegistry3): RowTutorialNotificationProvider =
            RowTutorialNotificationProvider(PremiumPromoChecker(userId, workoutCounterQueries), dismissalsProvider)
    }
}
