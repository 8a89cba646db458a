package unnamed;

/**
 * Stream of session progress; an empty Option means no progress is available.
 */
public interface SessionStateSource {
	Observable2<Option<ProgressView.Progress>> getSessionState();
}
