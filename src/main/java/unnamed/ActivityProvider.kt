package unnamed

import android.app.Activity
import arrow.core.Option
import io.reactivex.Observable

/** Streams the activity in the foreground, or an empty value while none is resumed. */
interface ActivityProvider {
    val activities: Observable<Option<Activity>>
}
