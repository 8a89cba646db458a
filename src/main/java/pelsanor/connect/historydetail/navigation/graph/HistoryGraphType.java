/*
 * Three history graph kinds; all() returns a new array of them in declaration order.
 */
package pelsanor.connect.historydetail.navigation.graph;

public enum HistoryGraphType {
  SPLIT,
  HEART_RATE,
  POWER;

  HistoryGraphType() {
  }

  public static HistoryGraphType[] all() {
    return values();
  }
}
