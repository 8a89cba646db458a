/*
 * Supplies one shared, stateless Kotlin Function1 that serves as the initial suggested-workout
 * click listener; it only checks that its argument is not null and returns Unit through the
 * generic invoke.
 */
package pelsanor.connect.sessions.selectsessiontype.widget;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SuggestedWorkoutViewModel;
import kotlin.Unit;

// Default suggested-workout click listener that does nothing.
public final class SelectModeViewPagerPhone$EmptyClickListener extends Lambda implements Function1 {
    public static final SelectModeViewPagerPhone$EmptyClickListener INSTANCE = new SelectModeViewPagerPhone$EmptyClickListener();

    public SelectModeViewPagerPhone$EmptyClickListener() {
        super(1);
    }

    public final void invoke(SuggestedWorkoutViewModel suggestedWorkoutViewModel) {
        Intrinsics.checkNotNullParameter(suggestedWorkoutViewModel, "it");
    }

    /**
     * The cast throws ClassCastException for any argument that is not a SuggestedWorkoutViewModel,
     * and a null argument fails the not-null check in the typed invoke.
     */
    @Override
    public Object invoke(Object o) {
        invoke((SuggestedWorkoutViewModel) o);
        return Unit.INSTANCE;
    }
}
