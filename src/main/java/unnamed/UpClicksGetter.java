package unnamed;

public final class UpClicksGetter extends MutableIterableIterator<Observable2<VoidResult>> implements Function1<RegisterNameView, Observable2<VoidResult>> {
    public static final UpClicksGetter upClicks = new UpClicksGetter();

    public UpClicksGetter() {
        super(1);
    }

    @Override
    public final Observable2<VoidResult> invoke(RegisterNameView p0) {
        Intrinsics.checkNotNullParameter(p0, "");
        return p0.getUpClicks();
    }
}
