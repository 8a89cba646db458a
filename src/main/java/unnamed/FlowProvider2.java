package unnamed;

public interface FlowProvider2 {
    /**
     * Exposes the current flow state as an observable stream for subscribers.
     */
    Observable2<FlowState> getFlow();
}
