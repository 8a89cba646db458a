/*
 * Declares nothing of its own, so it takes all behavior from BasePlugin and cannot be subclassed.
 */
package unnamed;

public final class PlaceholderPlugin extends BasePlugin {
}
