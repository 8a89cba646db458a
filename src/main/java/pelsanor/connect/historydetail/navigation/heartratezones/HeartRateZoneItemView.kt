/*
 * Shows one heart-rate zone as a coloured title, a bar in the same colour scaled horizontally, and
 * a duration label. The view binding is created in onFinishInflate, and showZone depends on it.
 */
package pelsanor.connect.historydetail.navigation.heartratezones

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import java.time.Duration
import unnamed.HeartRateZoneItemBinding
import pelsanor.connect.R.string as SplitStrings
import unnamed.DurationKt.ofMinutes

internal class HeartRateZoneItemView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

  /**
   * Must run after inflation finishes: binding is lateinit, and reading it earlier throws.
   */
  internal fun showZone(
    title: String,
    @ColorInt
    color: Int,
    scale: Float,
    duration: Duration
  ) {
    binding.titleView.text = title
    binding.titleView.setTextColor(color)

    binding.barView.scaleX = scale
    binding.barView.setBackgroundColor(color)

    // Durations under one minute show as seconds; anything longer shows whole minutes, truncated,
    // so 90 seconds displays as 1.
    binding.durationView.text =
      if (duration < ofMinutes(1)) {
        resources.getString(SplitStrings.secondsLabel, duration.seconds)
      } else {
        resources.getString(SplitStrings.minutesLabel, duration.toMinutes())
      }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding =
      HeartRateZoneItemBinding.bind(this)
  }

  private lateinit var binding: HeartRateZoneItemBinding
}
