package unnamed;

public final class ManualWorkoutViewModel extends BaseScreen implements SceneNavigator {

    public final ManualWorkoutCreator manualWorkoutCreator;
    public final EnabledFeaturesProvider enabledFeaturesProvider;
    public final MetricsSource defaultWeightProvider;
    public final Listener listener;
    
    /**
     * Routes presenter events to the listener: dismissing cancels, and every field change saves
     * the input and then reports a save.
     */
    public final class WorkoutCreatorCallbacks implements ManualWorkoutPresenter.PresenterToViewCallbacks
    {
        @Override
        public void onDismiss() {
            getListener(ManualWorkoutViewModel.this).onCancel();
        }

        @Override
        public void onFieldChanged(ManualWorkoutInput input) {
            // The input is saved before the listener is told about it.
            getManualWorkoutCreator(ManualWorkoutViewModel.this).save(input);
            getListener(ManualWorkoutViewModel.this).onSave();
        }
    }
    
    public interface Listener {
        void onCancel();
        void onSave();
    }
    
    public ManualWorkoutViewModel(
            ManualWorkoutCreator manualWorkoutCreator,
            EnabledFeaturesProvider enabledFeaturesProvider,
            MetricsSource defaultWeightProvider,
            Listener listener,
            NavOptions navOptions
    ) {
        super(navOptions);
        this.manualWorkoutCreator = manualWorkoutCreator;
        this.enabledFeaturesProvider = enabledFeaturesProvider;
        this.defaultWeightProvider = defaultWeightProvider;
        this.listener = listener;
    }

    /**
     * Static accessors let the inner callbacks class reach the view model's fields.
     */
    public static final Listener getListener(ManualWorkoutViewModel viewModel) {
        return viewModel.listener;
    }

    public static final ManualWorkoutCreator getManualWorkoutCreator(ManualWorkoutViewModel viewModel) {
        return viewModel.manualWorkoutCreator;
    }

    @Override
    public ViewPresenter<? extends SceneState> createScene(OptionSelectListener optionSelectListener) {
        // In the defaults helper, mask 48 sets bits 16 and 32, the fifth and sixth parameters, so
        // the two nulls fall back to their defaults.
        return ManualWorkoutPresenter.Companion.createWithDefaults$default(
                ManualWorkoutPresenter.Companion,
                enabledFeaturesProvider,
                defaultWeightProvider,
                new WorkoutCreatorCallbacks(),
                optionSelectListener,
                null,
                null,
                48,
                null
        );
    }
}
