/*
 * A SourceOperator over a Flowable2 that keeps the element type.
 */
package unnamed;

public final class DelegatingWrapper<T> extends SourceOperator<T, T> {
    public DelegatingWrapper(Flowable2<T> flow) {
        super(flow);
    }
}
