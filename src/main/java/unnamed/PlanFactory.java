/*
 * Maps a Plan.Request to a Plan through a single transform method.
 */
package unnamed;

public interface PlanFactory {
    Plan transform(final Plan.Request obj);
}
