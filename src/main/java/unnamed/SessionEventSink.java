/*
 * Receives decoded session events: samples, strokes, intervals and laps, each with its timing or
 * index. Only onSample declares ApiException.
 */
package unnamed;

public interface SessionEventSink {
  void onSample(ByteReader compressedData, long timeUs, int sessionId, boolean isControlSample) throws ApiException;

  void onStroke(long endTimeUs, int strokeId);

  void onInterval(long endTimeUs, long duration);

  void onLap(ChartRenderer2 aggregates, int lap);
}
