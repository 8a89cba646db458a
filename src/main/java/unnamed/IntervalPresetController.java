/*
 * Screen controller for interval presets that builds an IntervalPresetPresenter and relays its
 * events to an outside Listener. createScene gives the presenter the view model, the preset
 * deleter and a new PresetListenerAdapter. The adapter passes each of the four presenter
 * callbacks, unchanged, to the controller's listener. It reaches that listener through the static
 * getListener accessor.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;

public final class IntervalPresetController extends BaseScreen {

    public final IntervalPresetViewModel viewModel;
    public final Consumer presetDeleter;
    public final Listener listener;

    @Override
    public ViewPresenter<? extends SceneState> createScene(OptionSelectListener callback) {
        // A new adapter is made on every call, and each one is tied to this controller instance.
        return new IntervalPresetPresenter(this.viewModel, this.presetDeleter, this.new PresetListenerAdapter());
    }

    public IntervalPresetController(IntervalPresetViewModel intervalPresetViewModel, Consumer intervalPresetDeleter, Listener listener) {
        // The arguments are null-checked after the super call, so a null throws before any field
        // is set.
        super(null);
        Intrinsics.checkNotNullParameter(intervalPresetViewModel, "intervalPresetViewModel");
        Intrinsics.checkNotNullParameter(intervalPresetDeleter, "intervalPresetDeleter");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.viewModel = intervalPresetViewModel;
        this.presetDeleter = intervalPresetDeleter;
        this.listener = listener;
    }

    public static final Listener getListener(IntervalPresetController controller) {
        return controller.listener;
    }

    public interface Listener {

        void onBack();

        void onTrainingPlanSelected(Profile trainingPlan);

        void onNewPreset();

        void onPresetSelected(IntervalPresetViewModel preset);
    }

    /**
     * Bridges the presenter's Listener to the controller's own. The two callbacks that take an
     * argument reject null before passing it on.
     */
    public final class PresetListenerAdapter implements IntervalPresetPresenter.Listener {

        @Override
        public void onBack() {
            IntervalPresetController.getListener(IntervalPresetController.this).onBack();
        }

        @Override
        public void onTrainingPlanSelected(Profile trainingPlanId) {
            Intrinsics.checkNotNullParameter(trainingPlanId, "trainingPlanId");
            IntervalPresetController.getListener(IntervalPresetController.this).onTrainingPlanSelected(trainingPlanId);
        }

        @Override
        public void onNewPreset() {
            IntervalPresetController.getListener(IntervalPresetController.this).onNewPreset();
        }

        @Override
        public void onPresetSelected(IntervalPresetViewModel preset) {
            Intrinsics.checkNotNullParameter(preset, "preset");
            IntervalPresetController.getListener(IntervalPresetController.this).onPresetSelected(preset);
        }
    }
}
