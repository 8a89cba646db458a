package unnamed;

public interface ConfigFactory {
    ConfigureSliderScene createFor(ConfigureSliderScene.Listener configureSliderSceneListener, OptionSelectListener optionSelectListener);
}
