/*
 * Every content change delivered to this observer, self-caused or not, sets the shared DeviceFlags
 * changed flag to true.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class SettingsChangeObserver extends ContentObserver {

	public SettingsChangeObserver(final Handler handler) {
		super(null);
	}

	@Override
	public final void onChange(final boolean selfChange) {
		DeviceFlags.getChangedFlag().set(true);
	}
}
