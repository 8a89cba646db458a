package unnamed;

/**
 * One field of a characteristic's bytes (e.g. the stroke rate in the rower data): its id, its
 * format, and whether the flags of the bytes say it is present.
 */
public interface CharacteristicSpec {
    String getId();

    DataType getFormat();

    boolean isPresent(byte[] bytes);
}
