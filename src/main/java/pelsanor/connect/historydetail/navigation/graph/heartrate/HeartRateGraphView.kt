/*
 * Draws a heart-rate line graph over a filled area and, when zone data is given, splits both into
 * five stacked coloured bands. setZoneData turns the slider values into five height fractions and
 * stores the points. On the next pre-draw, the fill and line paths are rebuilt from the current
 * size. onDraw then paints the bands and gradient clipped to the fill shape, and strokes the line
 * once per band. Point x and y are fractions scaled to width and height, with y flipped so 1 is
 * the top. With fewer than two points nothing is drawn.
 */
package pelsanor.connect.historydetail.navigation.graph.heartrate

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.doOnPreDraw
import pelsanor.connect.R.color as ColorResources
import unnamed.DetailGraph.DataPoint
import unnamed.HeartRate
import unnamed.HeartRateZoneCalculator
import unnamed.HeartRateZones as SliderValues

class HeartRateGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Fractions of the view height, one per zone from the bottom up, or null when no slider values
     * were given; null switches both draw passes to the default colour.
     */
    var zoneValues: List<Float>? = null

    internal val linePath = Path()
    internal val linePaint = Paint().apply {
        strokeWidth = 4f
        isAntiAlias = true
        style = Paint.Style.STROKE
    }

    private var dataPoints: List<DataPoint> = emptyList()

    internal val fillPath = Path()
    internal val fillPaint = Paint().apply {
        strokeWidth = 0f
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    private fun updateLinePath() {
        val h = height.toFloat()
        val h1f = h

        linePath.reset()
        // The path starts at the left edge at the first point's height, so the line reaches x = 0
        // even when the first point's x is greater than zero.
        linePath.moveTo(0f, h1f * (1 - dataPoints.first().y.toFloat()))

        dataPoints.forEach { p ->
            linePath.lineTo(pointX(p), pointY(p))
        }
    }

    internal val zonePaint = Paint().apply {
        strokeWidth = 0f
        style = Paint.Style.FILL
    }

    init {
        // A FrameLayout skips onDraw by default; without this the graph would never be painted.
        setWillNotDraw(false)
    }

    /**
     * Flips y so that y = 1 maps to the top: with height 400, y = 0.25 gives 300.
     */
    private fun pointY(p: DataPoint) = (1 - p.y.toFloat()) * height

    private fun pointX(p: DataPoint) = p.x.toFloat() * width

    private fun updateFillPath() {
        val w = width.toFloat()
        val h = height.toFloat()
        fillPath.reset()
        fillPath.moveTo(0f, h * (1 - dataPoints.first().y.toFloat()))
        dataPoints.forEach { p -> fillPath.lineTo(pointX(p), pointY(p)) }
        // Drops to the bottom-right and bottom-left corners, closing the shape under the line that
        // drawZoneBands uses as its clip.
        fillPath.lineTo(w, h)
        fillPath.lineTo(0f, h)
        fillPath.close()
    }

    fun setZoneData(
        dataPoints: List<DataPoint>,
        sliderValues: SliderValues?,
        minDisplayHeartRate: HeartRate,
    ) {
        // Only the five zone fields are kept, in order, so they pair one-to-one with
        // HeartRateZone.values() when drawing.
        zoneValues = sliderValues?.let { HeartRateZoneCalculator.calculate(it, minDisplayHeartRate) }?.let { hrZones ->
            listOf(hrZones.zone1, hrZones.zone2, hrZones.zone3, hrZones.zone4, hrZones.zone5)
        }
        setDataPoints(dataPoints)
    }

    private fun setDataPoints(value: List<DataPoint>) {
        dataPoints = value
        // With fewer than two points no paths are built and onDraw returns early.
        if (dataPoints.count() < 2) return
        doOnPreDraw {
            // Checked again because the points may be replaced before the pre-draw callback runs.
            if (dataPoints.count() < 2) return@doOnPreDraw
            updateFillPath()
            updateLinePath()
            this.invalidate()
        }
    }

    fun setGradient(startColor: Int, endColor: Int) {
        // The gradient runs over the height at the time of the call, so it must be rebuilt after a
        // resize; drawZoneBands does this on every draw.
        fillPaint.shader = LinearGradient(
            0f,
            0f,
            0f,
            height.toFloat(),
            startColor,
            endColor,
            Shader.TileMode.CLAMP,
        )
    }

    // Stacks the zone bands from the bottom up, clipped to the area under the graph.
    internal fun drawZoneBands(canvas: Canvas) {
        canvas.save()
        canvas.clipPath(fillPath)

        // Bands stack upward: with height 500 and a first fraction of 0.2, zone 1 covers 400 to
        // 500 and the next band starts at 400.
        var y = height.toFloat()
        // zip stops at the shorter list, so any fractions beyond the five zones are ignored.
        zoneValues?.zip(HeartRateZone.values())?.forEach { pair ->
            val percentage = pair.first
            val zone = pair.second

            val h = percentage * height
            val bottom = y
            y -= h
            zonePaint.color = context.getColor(zone.colorRes)
            canvas.drawRect(0f, y, width.toFloat(), bottom, zonePaint)
        }

        val startColor = zoneValues?.let {
            context.getColor(ColorResources.zoneBandStart)
        } ?: context.getColor(ColorResources.defaultGraph).let {
            // The default fill keeps 40% of the colour's alpha at the top and 10% at the bottom,
            // for example 255 becomes 102 and 25.
            Color.argb((Color.alpha(it) * 0.4).toInt(), Color.red(it), Color.green(it), Color.blue(it))
        }
        val endColor = zoneValues?.let {
            context.getColor(ColorResources.zoneBandEnd)
        } ?: context.getColor(ColorResources.defaultGraph).let {
            Color.argb((Color.alpha(it) * 0.1).toInt(), Color.red(it), Color.green(it), Color.blue(it))
        }

        setGradient(startColor, endColor)

        // drawPaint covers the whole clip, which is the fill path, so the gradient is layered over
        // the bands.
        canvas.drawPaint(fillPaint)
        canvas.restore()
    }

    // Draws the line once per zone, each pass clipped to that zone's band and coloured with it.
    internal fun drawZoneLines(canvas: Canvas) {
        var y = height.toFloat()
        if (zoneValues != null) {
            zoneValues?.zip(HeartRateZone.values())?.forEach { pair ->
                val percentage = pair.first
                val zone = pair.second

                // Each pass saves and restores the canvas, so one zone's clip does not narrow the
                // next one.
                canvas.save()
                val h = percentage * height
                val bottom = y
                y -= h

                linePaint.color = context.getColor(zone.colorRes)
                // Clipping to this band means only the part of the line inside it is drawn in the
                // zone's colour.
                canvas.clipRect(0f, y, width.toFloat(), bottom)

                canvas.drawPath(linePath, linePaint)
                canvas.restore()
            }
        } else {
            linePaint.color = context.getColor(ColorResources.defaultGraph)
            canvas.drawPath(linePath, linePaint)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (dataPoints.count() < 2) return

        drawZoneBands(canvas)
        drawZoneLines(canvas)
    }

    internal enum class HeartRateZone(val colorRes: Int) {
        HrZone1(ColorResources.zone1),
        HrZone2(ColorResources.zone2),
        HrZone3(ColorResources.zone3),
        HrZone4(ColorResources.zone4),
        HrZone5(ColorResources.zone5),
        ;
    }
}
