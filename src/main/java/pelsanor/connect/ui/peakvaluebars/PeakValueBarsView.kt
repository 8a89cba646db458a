/*
 * Hosts a left and a right bar inflated from a layout and forwards bar and line percentages to
 * them. The bar setters also cache their values for the getters, while the line setters only
 * forward. Before onFinishInflate both child references are null, so setters called then only
 * update the cache.
 */
package pelsanor.connect.ui.peakvaluebars

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.ProgressBarsView
import unnamed.R
import pelsanor.connect.ui.peakvaluebars.internal.PeakValueBarView

class PeakValueBarsView : ConstraintLayout, ProgressBarsView {

  private var leftBar: PeakValueBarView? = null
  private var rightBar: PeakValueBarView? = null

  private var percentageLeftBar: Float = 0f
  private var percentageRightBar: Float = 0f

  /**
   * The two-argument form is the one used when inflating from XML, and it passes a default style
   * of 0.
   */
  constructor(context: Context, attrs: AttributeSet?) :
      this(
          context,
          attrs,
          0
      )

  constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
      context, attrs, defStyle
  )

  fun getPercentageLeftBar(): Float {
    return percentageLeftBar
  }

  fun getPercentageRightBar(): Float {
    return percentageRightBar
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Inflating with attachToRoot true adds the layout's children directly under this view, which
    // is what lets the findViewById calls below find both bars.
    LayoutInflater.from(context).inflate(R.layout.peak_value_bars_layout, this, true)

    leftBar = findViewById(R.id.peak_value_bar_left)
    rightBar = findViewById(R.id.peak_value_bar_right)

    // Each bar gets its own colour and Position, and Position decides which bottom corner that bar
    // rounds.
    leftBar?.setColor(R.color.purple_500)
    leftBar?.position = PeakValueBarView.Position.Left
    rightBar?.setColor(R.color.teal_700)
    rightBar?.position = PeakValueBarView.Position.Right
  }

  /**
   * @param lineMeasure is percentage 0.0f to 1.0f
   */
  override fun setLineLeftBar(lineMeasure: Float) {
    leftBar?.setLinePercentage(lineMeasure)
  }

  /**
   * @param lineMeasure is percentage 0.0f to 1.0f
   */
  override fun setLineRightBar(lineMeasure: Float) {
    rightBar?.setLinePercentage(lineMeasure)
  }

  /**
   * @param measure is percentage 0.0f to 1.0f
   */
  override fun setPercentageLeftBar(measure: Float) {
    percentageLeftBar = measure
    leftBar?.setBarPercentage(measure)
  }

  /**
   * @param measure is percentage 0.0f to 1.0f
   */
  override fun setPercentageRightBar(measure: Float) {
    percentageRightBar = measure
    rightBar?.setBarPercentage(measure)
  }
}
