package unnamed;

public interface CountObservable extends if7 {
    /**
     * Count for a single user, as Long values.
     */
    xo4<Long> observeCount(UserId userId);
}
