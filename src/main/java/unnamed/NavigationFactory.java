package unnamed;

public interface NavigationFactory {

    /**
     * Creates a NavigationHandler for the given container.
     */
    NavigationHandler create(NavigationHandler.Container container);
}
