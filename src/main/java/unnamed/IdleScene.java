/*
 * Shared marker instance, built by passing null to the MarkerBase constructor.
 */
package unnamed;

public final class IdleScene extends MarkerBase {
    public static final IdleScene instance = new IdleScene();

    public IdleScene() {
        super(null);
    }
}
