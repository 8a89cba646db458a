/*
 * Builds an HlsPlayerAdapter that reports to the given listener.
 */
package unnamed;

public interface Transformer4 {

    HlsPlayerAdapter transform(HlsPlayerAdapter.Listener listener);
}
