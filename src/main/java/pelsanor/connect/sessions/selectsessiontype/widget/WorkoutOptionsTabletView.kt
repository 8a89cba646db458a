/*
 * A LinearLayout of five session choices that reports the chosen WorkoutMode through a replaceable
 * callback. After inflation each child view gets a click handler tied to one mode. The handlers
 * read workoutOptionsClickListener when the click happens, so a listener assigned after inflation
 * still takes effect without binding again. The video choice is shown or hidden from a feature
 * flag.
 */
package pelsanor.connect.sessions.selectsessiontype.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import unnamed.FeatureFlags
import unnamed.WorkoutMode
import unnamed.WorkoutOptionsTabletBinding

class WorkoutOptionsTabletView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    // Does nothing until a listener is set
    var workoutOptionsClickListener: (WorkoutMode) -> Unit = {}

    private lateinit var binding: WorkoutOptionsTabletBinding

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = WorkoutOptionsTabletBinding.bind(this)

        val timedOption : View = binding.timedsession.root
        val distanceOption : View = binding.distancesession.root
        val intervalOption : View = binding.intervalsession.root
        val freeOption : View = binding.freesession.root
        val videoOption : View = binding.videosession.root

        // The flag is read only once, at inflation, so changing it later does not change the
        // visibility.
        if (FeatureFlags.isVideoSessionEnabled) {
            videoOption.visibility = View.VISIBLE
        } else {
            videoOption.visibility = View.GONE
        }

        // The handlers take a View parameter so their references fit View.OnClickListener, and the
        // parameter is ignored.
        timedOption.setOnClickListener(::onTimedClick)
        distanceOption.setOnClickListener(::onDistanceClick)
        intervalOption.setOnClickListener(::onIntervalClick)
        freeOption.setOnClickListener(::onFreeClick)
        // The listener is attached even when the video option is GONE, but a gone view gets no
        // touches.
        videoOption.setOnClickListener(::onVideoClick)
    }

    private fun onTimedClick(view: View) {
        workoutOptionsClickListener(WorkoutMode.TimedMode)
    }

    private fun onDistanceClick(view: View) {
        workoutOptionsClickListener(WorkoutMode.DistanceMode)
    }

    private fun onIntervalClick(view: View) {
        workoutOptionsClickListener(WorkoutMode.IntervalMode)
    }

    private fun onFreeClick(view: View) {
        workoutOptionsClickListener(WorkoutMode.FreeMode)
    }

    private fun onVideoClick(view: View) {
        workoutOptionsClickListener(WorkoutMode.VideoMode)
    }
}
