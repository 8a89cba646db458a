/*
 * Callback3 whose onDone does nothing at all.
 */
package unnamed;

public final class NoOpCallback implements Callback3 {
    @Override
    public void onDone() {
    }
}
