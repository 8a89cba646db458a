/*
 * Three trend states: normal, up or down.
 */
package unnamed;

public enum TrendDirection {
    Normal,
    Up,
    Down
}
