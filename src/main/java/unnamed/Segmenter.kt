package unnamed

/**
 * The heart-rate axis of a workout graph: a tick every 20 bpm between the lowest and the highest
 * value, placed as a fraction of that range.
 */
class Segmenter {

    fun segment(min: Short, max: Short): List<DetailGraph.TickMark> {
        val range = max - min
        if (range <= 0) return emptyList()
        return generateSequence((min / STEP + 1) * STEP) { it + STEP }
            .takeWhile { it <= max }
            .map { DetailGraph.TickMark(it.toString(), (it - min).toDouble() / range, false) }
            .toList()
    }

    private companion object {
        const val STEP = 20
    }
}
