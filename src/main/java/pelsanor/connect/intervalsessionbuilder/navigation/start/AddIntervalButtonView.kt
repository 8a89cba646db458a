/*
 * Custom button layout that reads a title from its XML attributes at construction, then shows it
 * in its title text once its child layout has been inflated.
 */
package pelsanor.connect.intervalsessionbuilder.navigation.start

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.R
import unnamed.ViewIds

class AddIntervalButtonView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {



  private var title: String? = null

  init {
    context.theme.obtainStyledAttributes(
      attrs,
      R.styleable.AddIntervalButtonView,
      0, 0
    ).apply {
      // The title is read in init but applied in onFinishInflate, because the title view exists
      // only after the layout is inflated there.
      title = getString(R.styleable.AddIntervalButtonView_title)
      recycle()
    }
  }

  private fun setTitle(newTitle: String?) {
    findViewById<TextView>(ViewIds.titleText).text = newTitle
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    LayoutInflater.from(context).inflate(R.layout.view_add_interval_button, this, true)

    setTitle(title)
  }
}
