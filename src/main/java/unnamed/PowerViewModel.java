package unnamed;

public final class PowerViewModel implements ViewData {
    public final Observable<Power2> power;
    public final ValueHolder2 viewData;

    public PowerViewModel(Observable<Power2> power) {
        Intrinsics.checkNotNullParameter(power, "power");
        this.power = power;

        final class ViewDataFactory extends Lambda<Observable<SubtitleText>> implements Function0<Observable<SubtitleText>> {

            public ViewDataFactory() {
                super(0);
            }

            @Override
            public final Observable<SubtitleText> invoke() {
                return PowerViewModel.getPower(PowerViewModel.this).map(it -> toSubtitleText(it)).startWith(new SubtitleText((Power2)null)).replay(1).refCount();
            }

            public static final SubtitleText toSubtitleText(Power2 it) {
                Intrinsics.checkNotNullParameter(it, "");
                return new SubtitleText(it);
            }
        }

        this.viewData = LazyKt.lazy(new ViewDataFactory());
    }

    public static final Observable<Power2> getPower(PowerViewModel viewModel) {
        return viewModel.power;
    }

    @Override
    public Observable<? extends ViewState> getViewData() {
        Object value = this.viewData.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-viewData>(...)");
        return (Observable)value;
    }

}
