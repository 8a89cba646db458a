package unnamed

import android.content.res.Resources
import java.time.Duration

/** The length of a scenery video in whole minutes, as the video list shows it ("20 min"). */
object VideoDurationFormatter {
    fun format(resources: Resources, duration: Duration): String =
        resources.getString(R.string.minutesLabel, duration.toMinutes())
}
