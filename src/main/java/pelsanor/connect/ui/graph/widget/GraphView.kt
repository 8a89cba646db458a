/*
 * Makes a graph widget usable as a PointSink: after inflation it inflates its own layout into
 * itself and forwards each added x,y pair as a point to the inner LineGraphView.
 */
package pelsanor.connect.ui.graph.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.R
import unnamed.PointSink
import pelsanor.connect.ui.graph.widget.internal.LineGraphView

class GraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), PointSink {
    var lineGraph: LineGraphView? = null

    /**
     * Points that arrive before onFinishInflate has run find lineGraph null and are dropped.
     */
    override fun addPoint(x: Float, y: Float) {
        lineGraph?.addPoint(LineGraphView.Point(x, y))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        LayoutInflater.from(context).inflate(R.layout.graph_view, this, true)
        lineGraph = findViewById(R.id.lineGraph)
    }
}
