/*
 * Binder interface that receives either a result bundle or an error bundle, each passed along with
 * a callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleServiceCallback extends IInterface {
	void onResult(Bundle result, f6a callback);

	void onError(Bundle errorBundle, f6a callback);
}
