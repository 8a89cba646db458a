package unnamed;

import java.util.List;

/**
 * Receives the data items to show for a user.
 */
public interface UserDataSink extends Lifecycle {
    void setUserData(final List<VisualisationItem> data);
}
