/*
 * Shows an estimated duration in an XML-inflated view: onFinishInflate binds the children, then
 * setDurationRange formats both bounds and writes one value or a range string to the duration
 * text.
 */
package pelsanor.connect.intervalsessionbuilder.navigation.builder2.internal

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.LinearLayoutCompat

import java.time.Duration

import unnamed.DurationFormatter2
import unnamed.EstimatedDurationBinding
import unnamed.R.string as ResourceStrings

internal class EstimatedDurationView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
  /**
   * Set only in onFinishInflate, so calling setDurationRange before inflation finishes throws
   * UninitializedPropertyAccessException.
   */
  lateinit var binding: EstimatedDurationBinding

  // Shows a single duration when both bounds format the same, otherwise a range.
  fun setDurationRange(minimumDuration: Duration, maximumDuration: Duration) {
    val minimumText = DurationFormatter2.instance.format2(minimumDuration)
    val maximumText = DurationFormatter2.instance.format2(maximumDuration)
    // Compares the formatted text rather than the Durations, so bounds that differ by less than
    // the formatter shows still display as one value.
    val text = if (minimumText == maximumText)
      minimumText
    else
      resources.getString(
        ResourceStrings.estimatedDurationRange,
        minimumText,
        maximumText,
      )
    binding.durationText.text = text
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding = EstimatedDurationBinding.bind(this)
  }
}
