package unnamed;

import android.os.Bundle;
import android.os.IInterface;

/**
 * Callback interface to receive a Bundle result.
 */
public interface BundleCallback extends IInterface {

    /**
     * Invoked when a result is ready.
     */
    void onResult(Bundle bundle);
}
