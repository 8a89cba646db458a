package unnamed;

/**
 * Builds a ZonesOverviewScene wired to the two given listeners.
 */
public interface ProcessorFactory2 {
    ZonesOverviewScene create(ZonesOverviewScene.ZonesOverviewListener zonesOverviewListener, OptionSelectListener optionSelectListener);
}
