package unnamed;

import java.util.List;

/**
 * Receives the data items to show for a user.
 */
public interface UserDataSink extends BaseView {
    void setUserData(final List<VisualisationItem> data);
}
