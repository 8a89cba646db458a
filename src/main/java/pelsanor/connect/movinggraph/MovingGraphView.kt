/*
 * Composite view that inflates its own layout holding a title, a LineGraphView and a Y axis, and
 * exposes them through MovingGraphViewContract. setProgress forwards each value to the line graph
 * as a new point, and setItems hands tick marks to the axis.
 */
package pelsanor.connect.movinggraph

import unnamed.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import unnamed.MovingGraphViewContract
import unnamed.TickMark

import pelsanor.connect.movinggraph.internal.MovingGraphYAxis

class MovingGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MovingGraphViewContract {

    private var titleView: TextView? = null
    var graphView: LineGraphView? = null

    fun getTitleText(): String? = titleView?.text?.toString()
    fun setTitleText(value: String?) {
        titleView?.setText(value)
    }
    override fun setItems(tickMarks: List<TickMark>) {
        // The axis is looked up on each call; before inflation the lookup returns null and the
        // tick marks are dropped.
        findViewById<MovingGraphYAxis>(R.id.movingGraphYAxis)?.yTickMarks = tickMarks
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Inflation happens here rather than in init, so graphView and titleView stay null until
        // it runs, and until then setProgress and setTitleText do nothing.
        LayoutInflater.from(context).inflate(R.layout.moving_graph_view, this, true)
        graphView = findViewById(R.id.lineGraphView)
        titleView = findViewById(R.id.titleTextView)
        titleView?.text = titleAttr
    }

    override fun setProgress(value: Float) {
        graphView?.addPoint(value)
    }

    // region Attributes

    val titleAttr: String?

    init {
        // Runs during construction, so titleAttr is ready before onFinishInflate copies it into
        // the title view; the typed array is recycled once read.
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.MovingGraphView,
            0, 0
        )
        titleAttr = a.getString(R.styleable.MovingGraphView_title)
        a.recycle()
    }

    // endregion
}
