/*
 * Holds the current device and session pair; reset clears both to null.
 */
package unnamed;

public final class ConnectionState {
    public ConnectedDevice device;
    public Format session;

    public void reset() {
        this.device = null;
        this.session = null;
    }
}
