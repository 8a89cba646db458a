package unnamed;

/**
 * Joins several listener registrations into one: cancelling the result cancels each of them, in
 * the order given.
 */
public final class Disposables {
    public static Cancellable composite(Cancellable... cancellables) {
        return () -> {
            for (Cancellable cancellable : cancellables) {
                cancellable.cancel();
            }
        };
    }
}
