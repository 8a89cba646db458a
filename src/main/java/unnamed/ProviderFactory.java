/*
 * Single-method factory that builds a ContentModel from a ContentModel.Spec.
 */
package unnamed;

public interface ProviderFactory {
    ContentModel create(ContentModel.Spec contentView);
}
