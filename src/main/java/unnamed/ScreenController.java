package unnamed;

/**
 * A screen that handles the back press itself; true when it consumed it.
 */
public interface ScreenController {
    boolean onBackPressed();
}
