package unnamed;

public interface ComponentFactory {
    /**
     * Builds the ViewData for one component, selected by key.
     */
    ViewData createComponent(DataViewKey key);
}
