/*
 * Read-only view of a record-backed item: its key, status, field lookup and state flags.
 */
package unnamed;

import java.util.Comparator;

public interface SortableItem {
    ItemKey getKey();
    SnapshotVersion getStatus();
    FieldValue resolve(Field2 field);
    boolean isVisible();
    boolean isSelected();
    boolean isEnabled();
    boolean isLocked();
    DataSnapshot getRecord();

    /**
     * Shared ordering that delegates to RecordComparator.compare.
     */
    Comparator<SortableItem> COMPARATOR = RecordComparator::compare;
}
