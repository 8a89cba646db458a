/*
 * Three priority levels, whose ordinals follow the declared order DEFAULT, VERY_LOW, HIGHEST.
 */
package unnamed;

public enum Priority {
  DEFAULT,
  VERY_LOW,
  HIGHEST
}
