/*
 * Set of ints kept in a SparseBooleanArray, filled through Builder and read back by position.
 * SparseBooleanArray keeps its keys sorted, so get(i) yields the values in ascending order
 * whatever the insertion order. Builder hands its own array to the set and then refuses further
 * add and build calls, so a built set cannot be changed through the builder.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class IntSet {

    public final SparseBooleanArray values;

    public IntSet(SparseBooleanArray values) {
        this.values = values;
    }

    public boolean contains(int view) {
        // Absent values read as false.
        return values.get(view);
    }

    public boolean containsAny(int... views) {
        for (int s : views) {
            if (contains(s)) {
                return true;
            }
        }

        return false;
    }

    public int get(int index) {
        Assertions.checkIndex(index, 0, size());
        return values.keyAt(index);
    }

    public int size() {
        return values.size();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof IntSet)) {
            return false;
        }

        final IntSet that = (IntSet) o;

        if (Util.SDK_INT < 24) {
            // Below SDK 24 this compares sizes, then keys position by position; since keys are
            // sorted, sets built as 3,7 and as 7,3 both hold 3 then 7 and compare equal.
            final int size = size();
            if (size != that.size()) {
                return false;
            }
            for (int i = 0; i < size(); i++) {
                if (get(i) != that.get(i)) {
                    return false;
                }
            }
            return true;
        }

        return values.equals(that.values);
    }

    @Override
    public int hashCode() {
        if (Util.SDK_INT < 24) {
            // Below SDK 24 the hash starts at the size and folds each sorted key with 31: for 3
            // and 7 it is 2, then 2*31+3=65, then 65*31+7=2022.
            int code = size();
            for (int i = 0; i < size(); i++) {
                code = code * 31 + get(i);
            }
            return code;
        }

        return values.hashCode();
    }

    public static final class Builder {

        public final SparseBooleanArray values = new SparseBooleanArray();
        public boolean built;

        public Builder add(int view) {
            Assertions.checkState(!built);
            // Adding the same value twice keeps a single entry.
            values.append(view, true);
            return this;
        }

        public Builder addAll(int... views) {
            for (int s : views) {
                add(s);
            }

            return this;
        }

        public Builder addIf(int view, boolean condition) {
            if (condition) {
                return add(view);
            }

            return this;
        }

        public Builder addSet(IntSet viewSet) {

            for (int i = 0; i < viewSet.size(); i++) {
                add(viewSet.get(i));
            }

            return this;
        }

        public IntSet build() {
            Assertions.checkState(!built);
            built = true;
            return new IntSet(values);
        }

    }
}
