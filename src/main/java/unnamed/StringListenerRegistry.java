/*
 * Lets callers register and unregister listeners, each of which receives string results through
 * onResult.
 */
package unnamed;

public interface StringListenerRegistry {
    void addListener(StringListener listener);

    void removeListener(StringListener listener);

    interface StringListener {
        void onResult(String result);
    }
}
