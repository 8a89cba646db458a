/*
 * Makes list fields read-only and merges one object's list into another's. It works on the list
 * obtained through o.k at a field offset and hands replacements to o.x. Record lists are replaced
 * by a record copy, lists already of the unmodifiable-list class are left alone, editable
 * primitive lists become read-only in place, and any other list is wrapped with
 * Collections.unmodifiableList. A merge first gives the target a writable list with room for both
 * lists, then appends the source.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldSchema extends ListSchema {
    /**
     * Runtime class of the JDK's unmodifiable list wrapper, used to recognise lists that are
     * already of that class.
     */
    public static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    public ListFieldSchema(ListSchemaFactory factory) {
        super(null);
    }

    @Override
    public final void makeImmutableListAt(Object target, long offset) {
        List list;
        List unmodifiableList;
        list = (List) com.google.android.gms.internal.measurement.o.k(target, offset);
        // Record lists are replaced by whatever copyRecords returns rather than being wrapped.
        if (list instanceof RecordList) {
            unmodifiableList = ((RecordList) list).copyRecords();
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            return;
        } else {
            // Editable primitive lists are made read-only in place and are not replaced, so o.x is
            // never called for them.
            if (list instanceof PrimitiveList && (list instanceof EditableList)) {
                EditableList editableList = (EditableList) list;
                if (!editableList.isReadOnly()) {
                    editableList.makeReadOnly();
                }
                return;
            }
            unmodifiableList = Collections.unmodifiableList(list);
        }
        com.google.android.gms.internal.measurement.o.x(target, offset, unmodifiableList);
    }

    @Override
    public final <E> void mergeListsAt(Object target, Object source, long offset) {
        // The source size is read first and used as extra capacity when the target is copied.
        List list = (List) com.google.android.gms.internal.measurement.o.k(source, offset);
        int size = list.size();
        List targetList = (List) com.google.android.gms.internal.measurement.o.k(target, offset);
        if (!targetList.isEmpty()) {
            AbstractList copy;
            // An unmodifiable target is copied into an ArrayList sized for both lists (for example
            // 3 + 2 = 5), and the copy replaces it.
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(targetList.getClass())) {
                ArrayList arrayList = new ArrayList<>(targetList.size() + size);
                copy = arrayList;
                arrayList.addAll(targetList);
                com.google.android.gms.internal.measurement.o.x(target, offset, copy);
                targetList = copy;
            } else if (!(targetList instanceof UnmodifiableRecordList)) {
                // An editable primitive target is replaced only when it is read-only, using
                // sliceFrom with the combined size; a writable one is appended to as it is.
                if (targetList instanceof PrimitiveList && targetList instanceof EditableList) {
                    EditableList editableList = (EditableList) targetList;
                    if (editableList.isReadOnly()) {
                        targetList = editableList.sliceFrom(targetList.size() + size);
                        com.google.android.gms.internal.measurement.o.x(target, offset, targetList);
                    }
                }
            } else {
                // An UnmodifiableRecordList target is copied into a RecordArrayList with the
                // combined capacity.
                RecordArrayList records = new RecordArrayList(targetList.size() + size);
                copy = records;
                UnmodifiableRecordList unmodifiableRecords = (UnmodifiableRecordList) targetList;
                records.addAll(records.size(), unmodifiableRecords);
                com.google.android.gms.internal.measurement.o.x(target, offset, copy);
                targetList = copy;
            }
        } else {
            // An empty target is swapped for a fresh empty list whose kind is chosen from the
            // target's type and sized to the source.
            if (targetList instanceof RecordList) {
                targetList = new RecordArrayList(size);
            } else if (targetList instanceof PrimitiveList && targetList instanceof EditableList) {
                targetList = ((EditableList) targetList).sliceFrom(size);
            } else {
                targetList = new ArrayList<>(size);
            }
            com.google.android.gms.internal.measurement.o.x(target, offset, targetList);
        }
        int targetSize = targetList.size();
        int secondarySize = list.size();
        // Appends only when both sides hold elements.
        if (targetSize > 0 && secondarySize > 0) {
            targetList.addAll(list);
        }
        // For an empty target, targetSize is 0, so o.x receives the source list object itself
        // rather than the fresh list; for example, target [] and source [a, b] end with the source
        // list passed.
        if (targetSize > 0) {
            list = targetList;
        }
        com.google.android.gms.internal.measurement.o.x(target, offset, list);
    }
}
