/*
 * Wraps a set of Field2 values as a mask that answers whether a field is covered. Lookups test
 * coverage, while equality and hashing compare only the stored sets.
 */
package unnamed;

import java.util.Set;

public final class FieldMask {
    public final Set<Field2> fields;

    public FieldMask(Set<Field2> fields) {
        this.fields = fields;
    }

    public static FieldMask of(Set<Field2> fields) {
        return new FieldMask(fields);
    }

    /**
     * Scans every stored field and returns true at the first one whose covers() accepts the
     * argument, so a field can match without being in the set. An empty mask matches nothing.
     */
    public boolean containsField(Field2 field) {
        for (Field2 value : this.fields) {
            if (value.covers(field)) {
                return true;
            }
        }
        return false;
    }

    public Set<Field2> getFields() {
        return this.fields;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || FieldMask.class != o.getClass()) return false;
        FieldMask fieldMask = (FieldMask) o;
        return this.fields.equals(fieldMask.fields);
    }

    @Override
    public int hashCode() {
        int result = this.fields.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "FieldMask{" +
                "mask=" + fields.toString() +
                '}';
    }
}
