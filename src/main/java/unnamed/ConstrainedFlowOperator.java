/*
 * Operator that hands its source to SourceOperator, keeping the element type unchanged.
 */
package unnamed;

public final class ConstrainedFlowOperator<T> extends SourceOperator<T, T> {


  public ConstrainedFlowOperator(k52<T> source, int size, boolean unbounded, boolean delayError, j3 action) {
    super(source);
  }
}
