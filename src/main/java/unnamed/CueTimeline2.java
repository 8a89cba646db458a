/*
 * Wraps a cue source as a time-indexed data source. The timestamps are read from the source once,
 * in the constructor, and every position lookup uses that array. Sample queries go back to the
 * source together with the regions, styles and mappings held here.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CueTimeline2 implements WorkoutDataSource {

  public final CueSource source;
  public final Map<String, CueRegion> regions;
  public final Map<String, CueStyle> styles;
  public final Map<String, String> mappings;
  public final long[] timestamps;

  public CueTimeline2(CueSource source, Map<String, CueRegion> regions, Map<String, CueStyle> styles, Map<String, String> mappings) {
    this.source = source;
    this.styles = styles;
    this.mappings = mappings;
    // A null regions map becomes an empty map, and a non-null one is wrapped read-only, so
    // getSamples never passes null regions.
    this.regions = regions != null ? Collections.unmodifiableMap(regions) : Collections.emptyMap();
    this.timestamps = source.getTimestamps();
  }

  @Override
  public int findPosition(long timeUs) {
    int result = Util.binarySearch(timestamps, timeUs, false, false);
    // A search result equal to or past the array length is reported as -1.
    return result >= timestamps.length ? -1 : result;
  }

  @Override
  public long getTimestamp(int position) {
    // There is no bounds check, so position must be in 0..size()-1.
    return timestamps[position];
  }

  @Override
  public List<Cue> getSamples(long timeUs) {
    return source.getSamples(timeUs, regions, styles, mappings);
  }

  @Override
  public int size() {
    return timestamps.length;
  }
}
