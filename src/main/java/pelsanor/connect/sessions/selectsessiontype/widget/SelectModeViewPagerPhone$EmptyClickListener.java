package pelsanor.connect.sessions.selectsessiontype.widget;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.SuggestedWorkoutViewModel;
import unnamed.VoidResult;

// Default suggested-workout click listener that does nothing.
public final class SelectModeViewPagerPhone$EmptyClickListener extends Lambda implements Function1 {
    /**
     * One shared instance is enough because it holds no state.
     */
    public static final SelectModeViewPagerPhone$EmptyClickListener INSTANCE = new SelectModeViewPagerPhone$EmptyClickListener();

    public SelectModeViewPagerPhone$EmptyClickListener() {
        super(1);
    }

    public final void invoke(SuggestedWorkoutViewModel suggestedWorkoutViewModel) {
        Intrinsics.g(suggestedWorkoutViewModel, "it");
    }

    @Override
    public Object invoke(Object o) {
        invoke((SuggestedWorkoutViewModel) o);
        return VoidResult.INSTANCE;
    }
}
