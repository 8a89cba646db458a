/*
 * Single-method callback that receives a UserId through onEvent.
 */
package unnamed;

public interface EventCallback {

    void onEvent(UserId message);

}
