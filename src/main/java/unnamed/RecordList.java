/*
 * A raw List extended with methods to add a record, copy the list, read by index and get an
 * untyped view.
 */
package unnamed;

import java.util.List;

public interface RecordList extends List {
    void addRecord(ByteStringValue byteStringValue);

    RecordList copyRecords();

    Object getRecord(int index);

    List<?> toUntypedList();
}
