package unnamed;

public final class ViewDataHolder implements ViewData {
    public final Observable2<BlockData> block;
    public final Lazy<Observable2<BlockTitleItem>> viewData;

    public ViewDataHolder(Observable2<BlockData> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.block = block;
        // Lazy: the mapped stream is built on the first getViewData and the same one is returned
        // afterwards.
        this.viewData = LazyKt.lazy(new ViewDataProvider());
    }

    @Override
    public Observable2<? extends LabelProvider> getViewData() {
        Observable2<BlockTitleItem> value = this.viewData.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-viewData>(...)");
        return value;
    }

    public final class ViewDataProvider extends Lambda implements Function0<Observable2<BlockTitleItem>> {
        public ViewDataProvider() {
            super(0);
        }

        @Override
        public final Observable2<BlockTitleItem> invoke() {
            // replay(1).refCount() shares one subscription to block among all subscribers. Late
            // subscribers get the latest item, and the upstream is dropped when the last one
            // leaves.
            Observable2<BlockTitleItem> refCount = ViewDataHolder.this.block.map(it -> createTitleItem(it)).replay(1).refCount();
            return refCount;
        }

        public static final BlockTitleItem createTitleItem(BlockData it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return new BlockTitleItem(it);
        }
    }
}
