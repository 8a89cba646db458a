package unnamed;

/**
 * Marks a Flow2 of T as a result type without adding any members.
 */
public interface Result2 <T> extends Flow2<T> {
}
