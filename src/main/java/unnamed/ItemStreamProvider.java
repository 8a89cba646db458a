package unnamed;

/**
 * Provides a stream of optional {@link ActiveService} values.
 */
public interface ItemStreamProvider {
  /**
   * Absence of an active service arrives as an empty Option, not null.
   */
  Observable2<Option<ActiveService>> getItemStream();
}
