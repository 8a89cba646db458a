/*
 * Computes the last element of an arithmetic progression from start toward end with a given step,
 * in int and long forms. It relies on a remainder that is never negative.
 */
package unnamed;

public final class ProgressionUtils {
    public static final int mod(int a, int b) {
        int remainder = a % b;
        // For a positive b the result lies in 0 to b-1, so mod(-3, 5) gives 2 where % gives -3.
        return remainder >= 0 ? remainder : remainder + b;
    }

    public static final int differenceModulo(int a, int b, int c) {
        return mod(mod(a, c) - mod(b, c), c);
    }

    public static final long modLong(long a, long b) {
        long remainder = a % b;
        return remainder >= 0L ? remainder : remainder + b;
    }

    public static final long differenceModuloLong(long a, long b, long c) {
        return modLong(modLong(a, c) - modLong(b, c), c);
    }

    public static final int getProgressionLastElement(int start, int end, int step) {
        if (step > 0) {
            // If start has already reached or passed end in the step's direction, end is returned
            // unchanged.
            if (start < end) {
                // With start 1, end 9 and step 3, mod(9 - 1, 3) = 2 is subtracted, giving 7 from
                // the sequence 1, 4, 7.
                end -= differenceModulo(end, start, step);
            }
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }

            if (start > end) {
                // With start 10, end 2 and step -3, 2 is added, giving 4 from the sequence 10, 7,
                // 4; a zero step has already thrown above.
                end += differenceModulo(start, end, -step);
            }
        }
        return end;
    }

    public static final long getProgressionLastElementLong(long start, long end, long step) {
        if (step > 0L) {
            if (start < end) {
                end -= differenceModuloLong(end, start, step);
            }
        } else {
            if (step >= 0L) {
                throw new IllegalArgumentException("Step is zero.");
            }

            if (start > end) {
                end += differenceModuloLong(start, end, -step);
            }
        }
        return end;
    }
}
