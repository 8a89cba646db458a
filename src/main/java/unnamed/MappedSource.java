/*
 * Base for sources that emit R built from an upstream Observable of T, which is kept in source.
 */
package unnamed;

public abstract class MappedSource<T, R>
extends Source2<R> {
    public final Observable<T> source;

    public MappedSource(Observable<T> observable) {
        this.source = observable;
    }
}
