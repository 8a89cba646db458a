/*
 * Receives a text message together with the BleAddress it is paired with.
 */
package unnamed;

public interface MessageSink {

  void onMessage(BleAddress address, String message);

}
