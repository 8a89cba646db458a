/*
 * Four workout types; getAll returns them in declaration order.
 */
package pelsanor.connect;

public enum WorkoutType {
    Time,
    Distance,
    Free,
    Interval;

    public static final WorkoutType[] getAll() {
        return new WorkoutType[]{Time, Distance, Free, Interval};
    }
}
