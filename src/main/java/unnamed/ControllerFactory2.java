package unnamed;

public interface ControllerFactory2 {
	SessionSummaryPresenter create(SessionSummaryPresenter.Listener listener);
}
