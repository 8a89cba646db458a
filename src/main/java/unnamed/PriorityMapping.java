/*
 * Maps Priority values to ints and back. Map b goes from Priority to int, and SparseArray a goes
 * from int to Priority. a is filled from b in the static block so the two stay in step.
 * a(Priority) and b(int) look up a value and throw when it is unknown.
 */
package unnamed;

import android.util.SparseArray;

import java.util.HashMap;

public final class PriorityMapping {
  public static SparseArray<Priority> a = new SparseArray<>();
  public static HashMap<Priority, Integer> b = new HashMap<>();

  static {
    b.put(Priority.DEFAULT, 0);
    b.put(Priority.VERY_LOW, 1);
    b.put(Priority.HIGHEST, 2);

    for (Priority priority : b.keySet()) {
      // a is built by iterating b, so a pair added to b appears in both directions; if two
      // Priorities shared an int, only one would remain in a.
      a.append(b.get(priority), priority);
    }
  }

  public static int a(Priority priority) {
    Integer value = b.get(priority);
    if (value == null) {
      // Example: a(Priority.HIGHEST) returns 2, b(2) returns HIGHEST, and b(5) throws
      // IllegalArgumentException.
      throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }
    return value;
  }

  public static Priority b(int priorityInt) {
    Priority priority = a.get(priorityInt);
    if (priority == null) {
      throw new IllegalArgumentException("Unknown Priority for value " + priorityInt);
    }
    return priority;
  }
}
