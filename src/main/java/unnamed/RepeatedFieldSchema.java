/*
 * Merges and freezes list-valued fields of objects located at a given long offset, treating
 * whatever the static lookup returns as a ProtobufList.
 */
package unnamed;

import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RepeatedFieldSchema extends FieldAccessor {
    public RepeatedFieldSchema() {
        super(null);
    }

    public RepeatedFieldSchema(SchemaConstructorMarker marker) {
        this();
    }

    public static <E> ProtobufList<E> getObjectOf(Object obj, long offset) {
        return (ProtobufList) com.google.android.gms.internal.vision.v0.F(obj, offset);
    }

    // Appends the source list to the target list, copying the target first if it cannot be modified.
    @Override
    public final <E> void putObject(Object targetObj, Object source, long offset) {
        ProtobufList list = getObjectOf(targetObj, offset);
        List list2 = getObjectOf(source, offset);
        int size = list.size();
        int size2 = list2.size();
        // Example: sizes 2 and 3 with an unmodifiable target yield a copy with capacity 5 holding
        // all five elements; if either list is empty, nothing is merged.
        if (size > 0 && size2 > 0) {
            if (!list.isModifiable()) {
                list = list.mutableCopyWithCapacity(size2 + size);
            }
            list.addAll(list2);
        }
        // The list passed on is the target when it was non-empty, otherwise the source list itself
        // rather than a copy.
        com.google.android.gms.internal.vision.v0.j(targetObj, offset, size > 0 ? list : list2);
    }

    @Override
    public final void clearField(Object message, long offset) {
        getObjectOf(message, offset).makeImmutable();
    }
}
