/*
 * Abstract future that joins FutureBase with the ListenableFuture interface; ConcreteFuture adds
 * nothing further.
 */
package unnamed;

public abstract class ListenableFutureBase<V> extends FutureBase implements ListenableFuture<V> {

   public abstract static class ConcreteFuture<V> extends ListenableFutureBase<V> {
   }
}
