/*
 * Builds a ConfigureSliderScene from its listener and an option-select listener.
 */
package unnamed;

public interface ConfigureSliderSceneFactory {
    ConfigureSliderScene create(ConfigureSliderScene.Listener configureSliderSceneListener, OptionSelectListener optionSelectListener);
}
