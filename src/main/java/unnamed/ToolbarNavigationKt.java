/*
 * Creates an Observable2 of a Toolbar's navigation-icon clicks, rejecting a null toolbar before
 * wrapping it in ToolbarNavigationObservable.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ToolbarNavigationKt {
    public static final Observable2<Unit> navigationClicks(Toolbar $this$navigationClicks) {
        Intrinsics.checkParameterIsNotNull($this$navigationClicks, "$this$navigationClicks");
        return new ToolbarNavigationObservable($this$navigationClicks);
    }
}
