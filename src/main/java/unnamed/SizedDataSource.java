package unnamed;

public interface SizedDataSource {
    public static final Factory FACTORY = Factory.INSTANCE;

    Object fetchWithSize(Continuation2<? super SizeSpec> continuation2);

    final class Factory {
        public static final Factory INSTANCE = new Factory();

        public final SizedDataSource create(SizeSpec size) {
            Intrinsics.checkNotNullParameter(size, "size");
            return new FixedSizeDataSource(size);
        }
    }
}
