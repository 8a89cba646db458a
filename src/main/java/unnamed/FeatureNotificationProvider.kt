package unnamed

import arrow.core.Option
import io.reactivex.Observable

/** One source of dashboard announcements: its announcement, or none while it has nothing to show. */
interface FeatureNotificationProvider {
    fun notification(): Observable<Option<AbstractWorkoutData>>
}
