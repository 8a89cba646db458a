package unnamed

/** A piecewise-linear scale through its (x, y) points, in ascending x; ScaleMath reads and bounds it. */
class ScaleCurve(val points: List<Pair<Int, Int>>)
