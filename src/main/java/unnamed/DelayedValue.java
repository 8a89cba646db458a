/*
 * A Flowable subtype whose constructor takes an Observable2 source.
 */
package unnamed;

public final class DelayedValue<T> extends Flowable<T> {
    public DelayedValue(Observable2<T> source) {
    }
}
