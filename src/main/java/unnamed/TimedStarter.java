package unnamed;

public interface TimedStarter {
    Cancellable2 startAndCollect(Function0<VoidResult> callback);

    void reset();

    Cancellable2 start();

    void release();
}
