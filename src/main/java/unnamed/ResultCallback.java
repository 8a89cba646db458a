/*
 * Callback interface that receives one Profile through onResult.
 */
package unnamed;

public interface ResultCallback {
    void onResult(Profile profile);
}
