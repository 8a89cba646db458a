/*
 * Two static generic methods over an entry type, key and value, one also taking an EntrySink;
 * neither returns normally.
 */
package unnamed;

public final class CacheStubs<K, V> {
    public static <K, V> int indexOfEntry(EntryType<K, V> entryType, K key, V value) {
        throw null;
    }

    public static <K, V> void writeEntry(EntrySink sink, EntryType<K, V> entryType, K key, V value) {
        throw null;
    }
}
