/*
 * Declares no members; joins BaseValueSource behaviour with the Observer contract for T.
 */
package unnamed;

public abstract class AbstractValueProvider<T> extends BaseValueSource<T> implements Observer<T> {
}
