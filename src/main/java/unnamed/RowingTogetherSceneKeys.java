/*
 * Holds one shared PresenterKey for the rowing together scene, created once.
 */
package unnamed;

public final class RowingTogetherSceneKeys {
    public static final PresenterKey rowingTogetherSceneKey = new PresenterKey("rowingtogether");

    public static PresenterKey getRowingTogetherSceneKey() {
        return rowingTogetherSceneKey;
    }
}
