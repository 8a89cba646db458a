package unnamed;

public interface SuspendedResultSource {
  /**
   * Java view of a Kotlin suspend function. The result arrives through the continuation, and the
   * return value may be the suspension marker.
   */
  Object await(Continuation2<? super VoidResult> continuation);
}
