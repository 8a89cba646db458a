package unnamed;

import java.util.List;

/**
 * Page model of a running session: its data, stop-confirm and pause clicks, and data containers.
 */
public interface SessionScreen extends PageModel {

    SessionData getSessionData();

    Observable2<VoidResult> getConfirmStopClicks();

    Observable2<VoidResult> getPauseClicks();

    List<DataContainer> getDataContainers();

    void setSessionAction(SessionAction action);

}
