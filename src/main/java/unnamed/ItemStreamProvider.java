package unnamed;

import io.reactivex.Observable;
import arrow.core.Option;

/**
 * Provides a stream of optional {@link ActiveService} values.
 */
public interface ItemStreamProvider {
  /**
   * Absence of an active service arrives as an empty Option, not null.
   */
  Observable<Option<ActiveService>> getItemStream();
}
