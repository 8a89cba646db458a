/*
 * Turns a stream of Power readings into a shared stream of SubtitleText values for display. The
 * derived stream is built lazily on the first getViewData call and cached, so every caller gets
 * the same Observable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.Lazy;
import io.reactivex.Observable;

public final class PowerViewModel implements ViewData {
    public final Observable<Power> power;
    public final Lazy viewData;

    public PowerViewModel(Observable<Power> power) {
        Intrinsics.checkNotNullParameter(power, "power");
        this.power = power;

        final class ViewDataFactory extends Lambda<Observable<SubtitleText>> implements Function0<Observable<SubtitleText>> {

            public ViewDataFactory() {
                super(0);
            }

            @Override
            public final Observable<SubtitleText> invoke() {
                // Emits SubtitleText(null) first, so subscribers see a placeholder before any
                // reading. replay(1).refCount() shares one upstream subscription among current
                // subscribers, replays the latest value to new ones, and disconnects when the last
                // one leaves.
                return PowerViewModel.getPower(PowerViewModel.this).map(it -> toSubtitleText(it)).startWith(new SubtitleText((Power)null)).replay(1).refCount();
            }

            public static final SubtitleText toSubtitleText(Power it) {
                Intrinsics.checkNotNullParameter(it, "");
                return new SubtitleText(it);
            }
        }

        this.viewData = LazyKt.lazy(new ViewDataFactory());
    }

    public static final Observable<Power> getPower(PowerViewModel viewModel) {
        return viewModel.power;
    }

    @Override
    public Observable<? extends VisualisationValueWrapper> getViewData() {
        // The first access runs ViewDataFactory. The Lazy is untyped, so its value is cast to a
        // raw Observable.
        Object value = this.viewData.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-viewData>(...)");
        return (Observable)value;
    }

}
