package unnamed;

import java.util.List;

public interface ProgramRepository {
  /**
   * Items arrive as an observable stream, while settings are read synchronously.
   */
  Observable2<List<MarkerBase>> getItems();
  
  ProgramSettings getSettings();
}
