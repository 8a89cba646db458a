/*
 * Builds a Request from the supplied Request.Builder in a single transform call.
 */
package unnamed;

public interface RequestTransformer2 {
  Request transform(Request.Builder newBuilder);
}
