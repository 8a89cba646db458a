/*
 * Transacter that returns a FindForUser query for a user and accepts heart-rate zone events per
 * user.
 */
package unnamed;

import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.Query;

public interface ObservableRequester extends Transacter {
  public Query<FindForUser> requestAsync(UserId userId);

  public void onEvent(UserId userId, HeartRateZones heartRateZones);
}
