package unnamed;

/**
 * Makes the screen that plays the rowing tutorial video.
 */
public interface RowTutorialNavigatorFactory {
    TutorialVideoUrlHolder create();
}
