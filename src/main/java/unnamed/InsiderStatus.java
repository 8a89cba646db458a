/*
 * Process-wide insider flag with change listeners. setInsider (or disable) updates the static flag
 * and, only on an actual change, logs it and invokes every registered listener in registration
 * order. addListener returns a Cancellable that unregisters that same function.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class InsiderStatus {
	public static final InsiderStatus INSTANCE;
	public static boolean isInsider;
	public static List<? extends Function0<Unit>> listeners;

	static {
		INSTANCE = new InsiderStatus();
		listeners = CollectionsKt.emptyList();
	}

	public static final void removeListener(Function0 function0) {
		Intrinsics.checkNotNullParameter(function0, "$f");
		listeners = CollectionsKt.minus(listeners, function0);
	}

	public final Cancellable addListener(Function0<Unit> listener) {
		Intrinsics.checkNotNullParameter(listener, "f");
		// The list is replaced rather than mutated, so a listener that adds or removes listeners
		// during setInsider does not disturb the loop already in progress.
		listeners = CollectionsKt.plus(listeners, listener);
		return () -> removeListener(listener);
	}

	public final boolean isInsider() {
		return isInsider;
	}

	public final void disable() {
		setInsider(false);
	}

	/**
	 * Stores the new status and notifies all listeners when it changes.
	 */
	public final void setInsider(boolean insider) {
		if (isInsider == insider) {
			return;
		}
		LogFacade.logInfo("InsiderStatus", Intrinsics.stringPlus("Insider status: ", insider));
		isInsider = insider;
		for (Function0<Unit> function0 : listeners) {
			function0.invoke();
		}
	}
}
