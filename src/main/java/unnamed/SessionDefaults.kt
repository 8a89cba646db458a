package unnamed

/**
 * The recorder of a session that is not kept, such as the demo mode's: it stores nothing.
 */
object SessionDefaults : SegmentListener {
    override fun onReset() {}

    override fun onSegmentStart(segmentIndex: Int, duration: Duration2, durationSeconds: Double) {}

    override fun onSegmentProgress(segmentIndex: Int, effectiveTimeMs: Duration2, fraction: Double, totalTimeSeconds: Double) {}

    override fun onSegmentEnd(segmentIndex: Int, plannedEndTimeMs: Duration2, totalTimeSeconds: Double) {}
}
