/*
 * Three graph modes, Distance, Time and SplitTime; all() returns a fresh values() array.
 */
package pelsanor.connect.history.timeline.navigation.internal.timelinegraph;

public enum TimelineGraphMode {
  Distance,
  Time,
  SplitTime
  ;

  TimelineGraphMode() {
  }

  public static TimelineGraphMode[] all() {
    return values();
  }
}
