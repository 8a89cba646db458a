/*
 * Makes a session summary presenter that reports to the given listener.
 */
package unnamed;

public interface SessionSummaryPresenterFactory {
	SessionSummaryPresenter create(SessionSummaryPresenter.Listener listener);
}
