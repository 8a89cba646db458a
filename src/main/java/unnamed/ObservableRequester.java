package unnamed;

/**
 * Requests data for a user and takes heart rate zone updates for that user.
 */
public interface ObservableRequester extends ScopedResource {
  public Query<FindForUser> requestAsync(UserId userId);

  public void onEvent(UserId userId, HeartRateZones heartRateZones);
}
