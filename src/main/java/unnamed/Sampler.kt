package unnamed

/** Thins out a graph's points, keeping their order. */
interface Sampler {
    fun sample(points: List<DetailGraph.DataPoint>): List<DetailGraph.DataPoint>
}

/** Keeps at most maxPoints points, evenly spread over the list, the last one included. */
class MaxPointsSampler(private val maxPoints: Int) : Sampler {

    override fun sample(points: List<DetailGraph.DataPoint>): List<DetailGraph.DataPoint> {
        if (points.size <= maxPoints || maxPoints < 2) return points
        val step = (points.size - 1).toDouble() / (maxPoints - 1)
        return (0 until maxPoints).map { points[Math.round(it * step).toInt()] }
    }
}
