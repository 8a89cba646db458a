/*
 * Declares one method that makes an HttpCall from an HttpRequest.
 */
package unnamed;

public interface CallFactory {

  HttpCall newCall(HttpRequest request, boolean forWebSocket);
}
