package unnamed;

/**
 * The value formats of the fields of a Bluetooth characteristic, with their size in bytes.
 */
public enum DataType {
    UInt8(1),
    UInt16(2),
    UInt24(3),
    SInt16(2);

    private final int size;

    DataType(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }
}
