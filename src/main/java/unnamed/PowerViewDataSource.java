package unnamed;

/**
 * Exposes each Energy value from the given stream as a PowerViewData label provider.
 */
public final class PowerViewDataSource implements ViewData {

    public final Observable2<Energy> power;

    public final ValueHolder2 viewDataLazy = LazyKt.a(new ViewDataInitializer());

    public PowerViewDataSource(Observable2<Energy> power) {
        Intrinsics.g(power, "power");
        this.power = power;
    }

    @Override
    public Observable2<? extends LabelProvider> getViewData() {
        Object value = this.viewDataLazy.getValue();
        Intrinsics.f(value, "<get-viewData>(...)");
        return (Observable2) value;
    }

    // region Helpers

    private static final PowerViewData mapToViewData(Energy it) {
        Intrinsics.g(it, "it");
        return new PowerViewData(it);
    }

    // endregion

    // region Initialization

    final class ViewDataInitializer extends Lambda<Observable2<PowerViewData>> implements Function0<Observable2<PowerViewData>> {

        public ViewDataInitializer() {
            super(0);
        }

        @Override
        public final Observable2<PowerViewData> invoke() {
             // Every PowerViewData handed out comes from this one chain over power.
             return power.j0(it -> mapToViewData(it))
                    .u0(1).f1();
        }

    }


    // endregion

}
