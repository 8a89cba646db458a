package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the saved interval plans list; picking a plan, asking for a new one and leaving are
 * reported to the callbacks.
 */
public final class IntervalPlanViewNavigator extends BaseScreen {
    public final IntervalPresetsSource presetsSource;
    public final IntervalPlanCallbacks listener;

    public interface IntervalPlanCallbacks {
        void onPlanSelected(IntervalPresetViewModel intervalPlanViewModel);

        void onCreateSessionClicked();

        void onCancel();
    }

    public IntervalPlanViewNavigator(IntervalPresetsSource presetsSource, IntervalPlanCallbacks listener) {
        super(null);
        Intrinsics.checkNotNullParameter(presetsSource, "presetsSource");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.presetsSource = presetsSource;
        this.listener = listener;
    }

    @Override
    public ViewPresenter<? extends SceneState> createScene(OptionSelectListener state) {
        return new IntervalPlansScene(this.presetsSource, this.listener);
    }
}
