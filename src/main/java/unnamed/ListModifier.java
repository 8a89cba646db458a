/*
 * Array-style field modifiers: AddModifier appends each listed value the array lacks, and
 * RemoveModifier deletes every occurrence of each listed value. Both start from builderOf, which
 * gives a builder over the old value when it is an array and an empty one otherwise. Both return a
 * new array value. add and scale ignore their second argument and just call applyTo.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class ListModifier implements MathOperator {
    public final List<FieldValue> items;
    public ListModifier(List<FieldValue> items) {
        // Stored as an unmodifiable view, so later changes to the caller's list still show through
        // it.
        this.items = Collections.unmodifiableList(items);
    }

    public abstract FieldValue applyTo(FieldValue value);

    @Override
    public FieldValue add(FieldValue value, FieldValue value2) {
        return applyTo(value);
    }

    @Override
    public FieldValue negate(FieldValue value) {
        return null;
    }

    @Override
    public FieldValue scale(FieldValue value, Factor factor) {
        return applyTo(value);
    }

    public static ValueArray.Builder builderOf(FieldValue elem) {
        // Example: when the old value is not an array, the builder starts empty, so AddModifier
        // with items [1] yields [1].
        return ValueUtils.isArray(elem) ? elem.getArrayValue().toBuilder() : ValueArray.newBuilder();
    }

    public static class AddModifier extends ListModifier {
        public AddModifier(List<FieldValue> items) {
            super(items);
        }

        @Override
        public FieldValue applyTo(FieldValue oldValue) {
            ValueArray.Builder result = builderOf(oldValue);
            ListModifier operator = this;
            for (FieldValue value : operator.getItems()) {
                // Values already present, or added earlier in this loop, are skipped: old [1,2]
                // plus items [2,3] gives [1,2,3]. Duplicates already in the old array stay.
                if (!ValueUtils.contains(result, value)) result.addValues(value);
            }
            return FieldValue.newBuilder().setArrayValue(result).build();
        }
    }

    public static class RemoveModifier extends ListModifier {
        public RemoveModifier(List<FieldValue> items) {
            super(items);
        }

        @Override
        public FieldValue applyTo(FieldValue oldValue) {
            ValueArray.Builder result = builderOf(oldValue);
            ListModifier operator = this;
            for (FieldValue value : operator.getItems()) {
                // The index only advances when nothing was removed, so every occurrence goes.
                for (int i = 0; i < result.getValuesCount(); ) {
                    // Example: old [1,2,1] with items [1] gives [2].
                    if (ValueUtils.valuesEqual(result.getValues(i), value)) {
                        result.removeValues(i);
                    } else {
                        i++;
                    }
                }
            }
            return FieldValue.newBuilder().setArrayValue(result).build();
        }
    }

    public List<FieldValue> getItems() {
        return items;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ListModifier that = (ListModifier) o;
        return items.equals(that.items);
    }

    @Override public int hashCode() {
        // Mixing in the class keeps an AddModifier and a RemoveModifier with equal items apart,
        // matching the getClass check in equals.
        int result = getClass().hashCode();
        result = 31 * result + items.hashCode();
        return result;
    }
}
