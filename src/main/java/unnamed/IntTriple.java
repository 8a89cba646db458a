/*
 * Immutable value of three ints that is written to an Android Bundle under the keys "0", "1" and
 * "2", and that is compared field by field.
 */
package unnamed;

import android.os.Bundle;

public final class IntTriple implements Bundleable {
    public final int first;
    public final int second;
    public final int third;

    static {
        // Created at class load and not kept.
        new IntTriple(0, 0, 0);
    }

    public IntTriple(int first2, int second2, int third2) {
        this.first = first2;
        this.second = second2;
        this.third = third2;
    }

    /** Bundle keys are the field index written in base 36. */
    public static String keyFor(int index) {
        return Integer.toString(index, 36);
    }

    @Override
    public Bundle toBundle() {
        Bundle result = new Bundle();
        result.putInt(keyFor(0), this.first);
        result.putInt(keyFor(1), this.second);
        result.putInt(keyFor(2), this.third);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntTriple)) {
            return false;
        }
        IntTriple intTriple = (IntTriple) obj;
        if (!(this.first == intTriple.first && this.second == intTriple.second && this.third == intTriple.third)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.first;
        return (((((17 * 31) + result) * 31) + this.second) * 31) + this.third;
    }
}
