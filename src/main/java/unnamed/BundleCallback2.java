/*
 * Callback interface that receives a string together with an Android Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCallback2 {

    void onResult(String str, Bundle bundle);
}
