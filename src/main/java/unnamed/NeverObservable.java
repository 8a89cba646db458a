package unnamed;

/**
 * Observable that never emits; each observer only receives {@link EmptyComponent#NEVER}.
 */
public final class NeverObservable extends Observable2<Object> {
    /**
     * One shared instance serves every subscriber; it keeps no per-subscriber state.
     */
    public static final Observable2<Object> NEVER = new NeverObservable();

    @Override
    public void subscribeActual(Observer<? super Object> observer) {
        observer.onSubscribe(EmptyComponent.NEVER);
    }
}
