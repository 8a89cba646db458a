/*
 * A factory that builds a ZonesOverviewScene from a zones listener and an option-select listener.
 */
package unnamed;

public interface ZonesOverviewSceneFactory {
    ZonesOverviewScene create(ZonesOverviewScene.ZonesOverviewListener zonesOverviewListener, OptionSelectListener optionSelectListener);
}
