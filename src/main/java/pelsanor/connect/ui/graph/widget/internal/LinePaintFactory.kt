/*
 * Supplies LineGraphView's lazy line paint: a stroke in the light line color whose width is read
 * from the view when the paint is first needed.
 */
package pelsanor.connect.ui.graph.widget.internal

import unnamed.R
import android.content.Context
import android.graphics.Paint
import androidx.core.content.ContextCompat

internal class LinePaintFactory(
    private val context: Context,
    private val view: LineGraphView
): () -> Paint {
    override fun invoke(): Paint =
        Paint().apply {
            color = ContextCompat.getColor(context, R.color.lineLight)
            strokeWidth = view.strokeWidth
            style = Paint.Style.STROKE
        }
}
