package unnamed;

import j$.time.Duration;

/**
 * Dialog view showing a countdown, a message and a leave action.
 */
public interface CountdownDialogView extends Lifecycle {
	void setCountdownValue(Duration countdown);

	void showMessage(String primaryText, String secondaryText, String tertiaryText, boolean flag);

	void setOnLeaveClickListener(Function0<Unit> listener);
}
