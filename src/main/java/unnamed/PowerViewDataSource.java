/*
 * Turns an Energy2 stream into view data by wrapping each value in a PowerViewData. The resulting
 * Observable is built on first access, and every subscriber then shares it through
 * replay(1).refCount().
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.Lazy;
import io.reactivex.Observable;

public final class PowerViewDataSource implements ViewData {

    public final Observable<Energy2> power;

    /**
     * Holds that shared Observable; because the Lazy type is raw, getViewData has to cast.
     */
    public final Lazy viewDataLazy = LazyKt.lazy(new ViewDataInitializer());

    public PowerViewDataSource(Observable<Energy2> power) {
        Intrinsics.checkNotNullParameter(power, "power");
        this.power = power;
    }

    @Override
    public Observable<? extends VisualisationValueWrapper> getViewData() {
        Object value = this.viewDataLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-viewData>(...)");
        return (Observable) value;
    }

    // region Helpers

    private static final PowerViewData mapToViewData(Energy2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new PowerViewData(it);
    }

    // endregion

    // region Initialization

    final class ViewDataInitializer extends Lambda<Observable<PowerViewData>> implements Function0<Observable<PowerViewData>> {

        public ViewDataInitializer() {
            super(0);
        }

        @Override
        public final Observable<PowerViewData> invoke() {
             // replay(1) gives a subscriber that arrives later the latest PowerViewData at once,
             // and refCount keeps a single subscription to power while any subscriber remains.
             return power.map(it -> mapToViewData(it))
                    .replay(1).refCount();
        }

    }


    // endregion

}
