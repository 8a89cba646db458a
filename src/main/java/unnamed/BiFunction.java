package unnamed;

/** Interface for binary functions: {@code (P1, P2) -> R}. */
public interface BiFunction<P1, P2, R> extends Function<R> {
  /**
   * Implementations receive the two arguments in declared order and return an R.
   */
  public abstract R invoke(P1 arg1, P2 arg2);
}
