/*
 * Split comparison results: FASTER, SLOWER or NO_CHANGE; all() returns a fresh values() array.
 */
package pelsanor.connect.historydetail.navigation.split;

public enum SplitChange {
  FASTER,
  SLOWER,
  NO_CHANGE
  ;

  SplitChange() {
  }

  public static SplitChange[] all() {
    return values();
  }
}
