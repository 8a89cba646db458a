/*
 * Builds a scene presenter for manual workout entry and relays its events to a Listener. Each
 * createScene call passes the feature and weight providers, plus a new WorkoutCreatorCallbacks, to
 * the presenter factory. Those callbacks reach the outer instance's fields through the static
 * getters. Cancelling only notifies onCancel, while a field change is first scheduled and then
 * reported as onSave.
 */
package unnamed;

public final class ManualWorkoutViewModel extends BaseScreen implements SceneNavigator {

    public final ManualWorkoutScheduler manualWorkoutCreator;
    public final EnabledFeaturesProvider enabledFeaturesProvider;
    public final MetricsSource defaultWeightProvider;
    public final Listener listener;
    
    public final class WorkoutCreatorCallbacks implements ManualWorkoutPresenter.Listener
    {
        @Override
        public void onCancelClicked() {
            getListener(ManualWorkoutViewModel.this).onCancel();
        }

        /**
         * schedule runs before onSave, so by the time the listener hears onSave the input has
         * already been handed to the scheduler; every field change produces both calls.
         */
        @Override
        public void onFieldChanged(Booking input) {
            getManualWorkoutCreator(ManualWorkoutViewModel.this).schedule(input);
            getListener(ManualWorkoutViewModel.this).onSave();
        }
    }
    
    public interface Listener {
        void onCancel();
        void onSave();
    }
    
    /**
     * navOptions goes only to the BaseScreen constructor; the other four arguments are kept in
     * final fields.
     */
    public ManualWorkoutViewModel(
            ManualWorkoutScheduler manualWorkoutCreator,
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

    public static final Listener getListener(ManualWorkoutViewModel viewModel) {
        return viewModel.listener;
    }

    public static final ManualWorkoutScheduler getManualWorkoutCreator(ManualWorkoutViewModel viewModel) {
        return viewModel.manualWorkoutCreator;
    }

    @Override
    public ViewPresenter<? extends SceneState> createScene(OptionSelectListener optionSelectListener) {
        // The zone and scheduler fall back to their defaults.
        return ManualWorkoutPresenter.Companion.create(
                enabledFeaturesProvider,
                defaultWeightProvider,
                new WorkoutCreatorCallbacks(),
                optionSelectListener
        );
    }
}
