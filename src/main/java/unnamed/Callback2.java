/*
 * Holds a no-argument callback, plus a do-nothing implementation for default use.
 */
package unnamed;

public interface Callback2 {
    void run();

    public static final class NoOpCallback implements Callback2 {
        @Override
        public void run() {
        }
    }
}
