package unnamed;

public final class ContinueClicksGetter extends MutableIterableIterator<Observable2<FullName>> implements Function1<RegisterNameView, Observable2<FullName>> {
    public static final ContinueClicksGetter continueClicks = new ContinueClicksGetter();

    public ContinueClicksGetter() {
        super(1);
    }

    @Override
    public final Observable2<FullName> invoke(RegisterNameView p0) {
        Intrinsics.checkNotNullParameter(p0, "");
        return p0.getContinueClicks();
    }
}
