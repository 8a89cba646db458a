package unnamed;

public interface UserSyncStore extends ScopedResource {
    /**
     * The count is returned as a query rather than as a value.
     */
    Query<Long> count();

    void addUserId(UserId userId);

    void removeUserId(UserId userId);
}
