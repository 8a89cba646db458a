/*
 * Single-method handler receiving an ErrorAction to act on.
 */
package unnamed;

public interface ResultHandler {
    void handle(ErrorAction error);
}
