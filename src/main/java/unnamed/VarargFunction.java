package unnamed;

/**
 * A function taking a variable number of arguments.
 *
 * @param <R> the return type
 */
public interface VarargFunction<R> {
  /**
   * Arguments arrive as one Object array. Callers and implementations must agree on count and
   * types.
   */
  R invoke(Object... args);
}
