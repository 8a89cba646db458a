package unnamed;

/**
 * Names one decoded field of a characteristic; T is the type its value is mapped to.
 */
public interface DataId<T> {
}
