package unnamed;

public interface UpButtonView extends Lifecycle {

    Observable2<VoidResult> getUpClicks();

    void setUpVisible(Boolean value);

    Observable2<Boolean> getUpVisibility();
}
