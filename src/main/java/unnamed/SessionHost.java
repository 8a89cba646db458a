package unnamed;

import java.util.List;

/**
 * The screen of a session with display modes: it shows the mode pages, and hands out its data
 * fields, battery view, timeline and actions to the presenters.
 */
public interface SessionHost extends SceneState {
    void showSession(SessionAction sessionAction, List<? extends ViewPresenter<?>> pages);

    SessionViewState getActions();

    List<DataContainer> getPages();

    BatteryLevelListener getBatteryListener();

    TimeLineViewCallbacks getTimelineListener();
}
