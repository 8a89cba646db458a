package unnamed;

/**
 * Makes the change-password flow, reporting to the given listener.
 */
public interface EditPasswordNavigatorFactory {
    EditPasswordRouter create(EditPasswordRouter.EditPasswordListener listener);
}
