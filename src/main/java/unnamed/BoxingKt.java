/*
 * Static helpers that turn primitives into wrapper objects; boxBoolean goes through
 * Boolean.valueOf, while the other helpers construct a new wrapper on each call.
 */
package unnamed;

public final class BoxingKt {
    public static final Boolean boxBoolean(boolean z) {
        return Boolean.valueOf(z);
    }

    public static final Double boxDouble(double d) {
        return new Double(d);
    }

    public static final Integer boxInt(int i) {
        return new Integer(i);
    }

    public static final Long boxLong(long j) {
        return new Long(j);
    }

    public static final Short boxShort(short s) {
        return new Short(s);
    }
}
