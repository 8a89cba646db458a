/*
 * Deprecated static hook that accepts a context and a response and does nothing.
 */
package unnamed;

public final class ResponseCompat {
  @Deprecated
  public static void apply(Context2 context, Format response) {
    // No operation.
  }
}
