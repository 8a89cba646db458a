package unnamed

import com.squareup.sqldelight.runtime.rx.asObservable
import com.squareup.sqldelight.runtime.rx.mapToOne
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * The user may be asked for a store review once they have rowed a real workout on this device,
 * one whose strokes reached 50 m.
 */
class WorkoutCountReviewStatusProvider(
    private val userId: UserId?,
    private val inAppReviewsQueries: Database2<CountObservable>,
    private val scheduler: Scheduler = Schedulers.io(),
) : ReviewStatusProvider {

    override fun observeStatus(): Single<ReviewStatusProvider.ReviewStatus> =
        inAppReviewsQueries.defer(scheduler) { observeCount(userId).asObservable(scheduler).mapToOne() }
            .firstOrError()
            .map { ReviewStatusProvider.ReviewStatus(it > 0) }
}
