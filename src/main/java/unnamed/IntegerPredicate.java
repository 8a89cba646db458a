package unnamed;

/**
 * Decides whether a value read from a characteristic's bytes is valid.
 */
public interface IntegerPredicate {
    boolean test(Integer value);
}
