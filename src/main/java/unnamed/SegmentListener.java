/*
 * Callbacks for a reset and for the start, progress and end of a numbered segment, each with a
 * duration value and a time in seconds.
 */
package unnamed;

public interface SegmentListener {
    void onReset();
    void onSegmentStart(int segmentIndex, Duration2 duration, double durationSeconds);
    void onSegmentProgress(int segmentIndex, Duration2 effectiveTimeMs, double fraction, double totalTimeSeconds);
    void onSegmentEnd(int segmentIndex, Duration2 plannedEndTimeMs, double totalTimeSeconds);
}
