/*
 * Builds a history details scene for one workout event and its parent callback.
 */
package unnamed;

public interface HistoryDetailsSceneFactory {

  HistoryDetailsScene createPresenter(WorkoutEvent event, HistoryDetailsScene.Callback parent);

}
