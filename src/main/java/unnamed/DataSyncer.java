package unnamed;

public final class DataSyncer implements SuspendableController {
	public final DemoModeRepository repository;

	public DataSyncer(DemoModeRepository repository) {
		Intrinsics.checkNotNullParameter(repository, "repository");
		this.repository = repository;
	}

	@Override
	public Object start(Continuation2<? super VoidResult> continuation) {
		Object result = this.repository.disableDemoMode(continuation);
		return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : VoidResult.INSTANCE;
	}

	@Override
	public Object stop(Continuation2<? super VoidResult> continuation) {
		Object result = this.repository.enableDemoMode(continuation);
		return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : VoidResult.INSTANCE;
	}

	@Override
	public Object isRunning(Continuation2<? super Boolean> continuation) {
		return this.repository.isDemoModeEnabled(continuation);
	}
}
