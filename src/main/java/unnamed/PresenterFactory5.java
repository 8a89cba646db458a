package unnamed;

/**
 * Builds the presenter for one workout event, attached to the given parent.
 */
public interface PresenterFactory5 {

  EventPresenter createPresenter(WorkoutEvent event, EventPresenter.Parent parent);

}
