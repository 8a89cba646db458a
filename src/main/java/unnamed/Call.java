/*
 * Declares a Cloneable unit of work tied to one Request, with execute returning a Response,
 * enqueue taking a ResponseCallback, cancel and isExecuted, plus a nested Factory that builds a
 * Call from a Request.
 */
package unnamed;

public interface Call extends Cloneable {

  Request request();

  Response execute();

  void enqueue(ResponseCallback responseCallback);

  void cancel();

  boolean isExecuted();

  interface Factory {

    Call newCall(Request request);
  }
}
