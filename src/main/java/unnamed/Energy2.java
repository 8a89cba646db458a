/*
 * Wraps a joule amount as a comparable value. The static methods take the raw double, and the
 * instance methods delegate to them using the wrapped field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Energy value measured in joules.
 *
 */
public final class Energy2 implements Comparable {
    public final double joules;

    public Energy2(double joules) {
        this.joules = joules;
    }

    public static final Energy2 box(double joules) {
        return new Energy2(joules);
    }

    public static int compare(double joules, double other) {
        return Double.compare(joules, other);
    }

    public static double create(double joules) {
        return joules;
    }

    /**
     * Matches only another Energy2 whose value is equal by Double.equals, so NaN equals NaN but
     * 0.0 and -0.0 differ. This agrees with Double.compare and Double.hashCode.
     */
    public static boolean equals(double joules, Object other) {
        if (!(other instanceof Energy2)) {
            return false;
        }
        double otherJoules = ((Energy2) other).unbox();
        if (!Intrinsics.areEqual(Double.valueOf(joules), Double.valueOf(otherJoules))) {
            return false;
        }
        return true;
    }

    public static int hashCode(double joules) {
        return Double.hashCode(joules);
    }

    /**
     * Returns a raw double sum, whereas minus returns a new Energy2.
     */
    public static final double plus(double joules, double other) {
        return create(joules + other);
    }

    public final Energy2 minus(Energy2 other) {
        return new Energy2(joules - other.joules);
    }

    public static String toString(double joules) {
        return "Energy(joules=" + joules + ")";
    }

    @Override
    public int compareTo(Object other) {
        // A non-Energy2 argument fails the cast with ClassCastException.
        return compareTo(((Energy2) other).unbox());
    }

    @Override
    public boolean equals(Object other) {
        return equals(joules, other);
    }

    public int compareTo(double other) {
        return compare(joules, other);
    }

    @Override
    public int hashCode() {
        return hashCode(joules);
    }

    public final double unbox() {
        return joules;
    }

    @Override
    public String toString() {
        return toString(joules);
    }
}
