/*
 * Interval block unit, DISTANCE or TIME; all() returns a fresh values() array.
 */
package pelsanor.connect.historydetail.navigation.intervalblock.widget.internal;

public enum IntervalBlockUnit {
  DISTANCE,
  TIME
  ;

  IntervalBlockUnit() {
  }

  public static IntervalBlockUnit[] all() {
    return values();
  }
}
