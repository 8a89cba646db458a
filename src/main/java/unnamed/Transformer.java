/*
 * Maps a TransformResult.Input to a TransformResult in one call.
 */
package unnamed;

public interface Transformer {
    TransformResult transform(TransformResult.Input viewModel);
}
