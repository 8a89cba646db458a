/*
 * Mutable holder pairing an int position with a callback that takes a SQLDelight driver; the
 * fields start as zero and null.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlDriver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PositionCallbackHolder {

	public int position;

	public Function1<SqlDriver, Unit> callback;

	public PositionCallbackHolder() {
	}

	public final int getPosition() {
		return this.position;
	}

	public final Function1<SqlDriver, Unit> getCallback() {
		return this.callback;
	}
}
