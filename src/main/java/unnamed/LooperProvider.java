/*
 * A deprecated base type whose getLooper throws UnsupportedOperationException unless a subclass
 * overrides it. It also declares two marker interfaces that extend the base connection listeners.
 */
package unnamed;

import android.os.Looper;

import androidx.annotation.RecentlyNonNull;

import java.util.Collections;
import java.util.WeakHashMap;

@Deprecated
public abstract class LooperProvider {
	static {
		Collections.newSetFromMap(new WeakHashMap<>());
	}

	@RecentlyNonNull
	public Looper getLooper() {
		throw new UnsupportedOperationException();
	}

	@Deprecated
	public interface ConnectionFailedListener extends BaseConnectionFailedListener {
	}

	@Deprecated
	public interface ConnectionCallbacks extends BaseConnectionCallbacks {
	}
}
