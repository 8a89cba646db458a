/*
 * Supplies program items as an Observable stream of lists, plus the current program settings.
 */
package unnamed;

import java.util.List;
import io.reactivex.Observable;

public interface ProgramRepository {
  Observable<List<MarkerBase>> getItems();
  
  ProgramSettings getSettings();
}
