package unnamed;

/**
 * Exposes state changes as a stream; callers subscribe to stateStream to receive each update.
 */
public interface StateProvider {
    Observable2<StateUpdate> stateStream();
}
