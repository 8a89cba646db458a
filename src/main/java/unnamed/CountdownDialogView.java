/*
 * View contract with a lifecycle that shows a Duration countdown and a three-text message with a
 * flag, and takes a leave-click callback.
 */
package unnamed;

import java.time.Duration;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface CountdownDialogView extends Lifecycle {
	void setCountdownValue(Duration countdown);

	void showMessage(String primaryText, String secondaryText, String tertiaryText, boolean flag);

	void setOnLeaveClickListener(Function0<Unit> listener);
}
