/*
 * Drives demo mode as a startable, stoppable task through suspend-style calls on a repository.
 * Starting disables demo mode, stopping enables it, and the running check passes the repository's
 * answer through. Each call follows the coroutine convention: a suspended result is returned as is
 * so the caller resumes later, otherwise Unit is returned.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DataSyncer implements SuspendableController {
	public final DemoModeRepository repository;

	public DataSyncer(DemoModeRepository repository) {
		Intrinsics.checkNotNullParameter(repository, "repository");
		this.repository = repository;
	}

	@Override
	public Object start(Continuation<? super Unit> continuation) {
		Object result = this.repository.disableDemoMode(continuation);
		// Discards the repository's finished value and reports Unit, keeping the suspension marker
		// intact.
		return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
	}

	@Override
	public Object stop(Continuation<? super Unit> continuation) {
		Object result = this.repository.enableDemoMode(continuation);
		return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
	}

	@Override
	public Object isRunning(Continuation<? super Boolean> continuation) {
		return this.repository.isDemoModeEnabled(continuation);
	}
}
