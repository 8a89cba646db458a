/*
 * Single-method callback that receives a HeartRateZones value, usable as a lambda.
 */
package unnamed;

public interface CallbackHandler {
    void handle(HeartRateZones zones);
}
