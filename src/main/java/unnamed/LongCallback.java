/*
 * Callback that receives a time value as a long through onTimeUpdate.
 */
package unnamed;

public interface LongCallback {
    void onTimeUpdate(long time);
}
