package unnamed;

/**
 * Gives access to the current ZonesFlowScene for whoever holds it.
 */
public interface StateHolder {
    ZonesFlowScene getState();
}
