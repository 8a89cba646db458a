package unnamed;

/**
 * Makes the heart-rate zones flow.
 */
public interface HeartRateZonesNavigatorFactory {
    ZonesFlowScene create();
}
