package unnamed;

public interface FlowProvider {
    AsyncResult<SessionResult> getFlow();
}
