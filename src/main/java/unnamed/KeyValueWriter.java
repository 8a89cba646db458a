package unnamed;

/**
 * Writes typed values to integer keys. The type of the given key is not
 * tracked - the caller must ensure the key is written with the correct type.
 */
public interface KeyValueWriter {

    /**
     * Writes a single string-valued key and value.
     */
    void putString(int key, String string);

    /**
     * Writes a single long-valued key and value.
     */
    void putLong(int key, Long l);

    /**
     * Writes a single double-valued key and value.
     */
    void putDouble(int key, Double aDouble);
}
