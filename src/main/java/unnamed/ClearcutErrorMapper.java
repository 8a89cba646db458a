/*
 * Maps an int error code to a StatusCode through x.d.
 */
package unnamed;

public final class ClearcutErrorMapper implements ErrorCodeMapper {
    @Override
    public final StatusCode mapErrorCode(int n) {
        return com.google.android.gms.internal.clearcut.x.d(n);
    }
}
