package unnamed;

/**
 * Base for Flowable operators built on a source; the constructor rejects a null source.
 */
public abstract class SourceOperator<T, R> extends Flowable<R> {

    public SourceOperator(Flowable<T> source) {
        ObjectHelper.requireNonNull(source, "source is null");
    }
}
