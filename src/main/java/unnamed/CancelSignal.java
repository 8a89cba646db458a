/*
 * A one-shot cancellation flag guarded by its own monitor, which runs a listener and, from API 16,
 * cancels a platform CancellationSignal. cancel sets the flag under the lock, then runs callbacks
 * outside it. cancelInProgress with wait/notifyAll makes setOnCancelListener block until those
 * callbacks finish.
 */
package unnamed;

import android.os.Build;
import android.os.CancellationSignal;

public final class CancelSignal {
	public boolean cancelInProgress;
	public boolean isCanceled;
	public OnCancelListener onCancelListener;
	public Object cancellationSignal;

	public void cancel() {
		OnCancelListener onCancelListener;
		Object cancellationSignal;
		synchronized (this) {
			// A second cancel returns at once, so the callbacks run only once.
			if (this.isCanceled) {
				return;
			}
			this.isCanceled = true;
			this.cancelInProgress = true;
			onCancelListener = this.onCancelListener;
			cancellationSignal = this.cancellationSignal;
		}
		// Callbacks run outside the lock; finally clears cancelInProgress and wakes waiters even
		// if a callback throws.
		try {
			if (onCancelListener != null) {
				onCancelListener.onCancel();
			}
			if (cancellationSignal != null && Build.VERSION.SDK_INT >= 16) {
				((CancellationSignal) cancellationSignal).cancel();
			}
		} finally {
			synchronized (this) {
				this.cancelInProgress = false;
				notifyAll();
			}
		}
	}

	public boolean isCancelled() {
		synchronized (this) {
			return this.isCanceled;
		}
	}

	public void setOnCancelListener(OnCancelListener onCancelListener) {
		OnCancelListener onCancelListener2;
		synchronized (this) {
			waitForCancelDone();
			if (this.onCancelListener == onCancelListener) {
				return;
			}
			this.onCancelListener = onCancelListener;
			// If cancel already happened, a new non-null listener is called at once, outside the
			// lock.
			if (!this.isCanceled || onCancelListener == null) {
				return;
			}
			onCancelListener2 = onCancelListener;
		}
		onCancelListener2.onCancel();
	}

	public final void waitForCancelDone() {
		// Runs while the monitor is held; wait releases it so cancel's finally block can get in.
		// Interrupts are swallowed and the loop keeps waiting.
		while (this.cancelInProgress) {
			try {
				wait();
			} catch (InterruptedException ignored) {
			}
		}
	}

	public interface OnCancelListener {
		void onCancel();
	}
}
