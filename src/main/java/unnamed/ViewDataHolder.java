/*
 * Exposes block data as BlockTitleItem view data; the mapped Observable is built on the first
 * getViewData call, and the same instance is returned after that.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.Lazy;
import io.reactivex.Observable;

public final class ViewDataHolder implements ViewData {
    public final Observable<BlockData> block;
    public final Lazy<Observable<BlockTitleItem>> viewData;

    public ViewDataHolder(Observable<BlockData> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.block = block;
        // kotlin.lazy defaults to synchronized mode, so ViewDataProvider runs at most once even
        // when first calls come concurrently.
        this.viewData = LazyKt.lazy(new ViewDataProvider());
    }

    @Override
    public Observable<? extends VisualisationValueWrapper> getViewData() {
        Observable<BlockTitleItem> value = this.viewData.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-viewData>(...)");
        return value;
    }

    public final class ViewDataProvider extends Lambda<Observable<BlockTitleItem>> implements Function0<Observable<BlockTitleItem>> {
        public ViewDataProvider() {
            super(0);
        }

        @Override
        public final Observable<BlockTitleItem> invoke() {
            // replay(1).refCount shares one upstream subscription among current subscribers and
            // hands the latest item to each new one; when the last one unsubscribes, the upstream
            // is disposed.
            Observable<BlockTitleItem> refCount = ViewDataHolder.this.block.map(it -> createTitleItem(it)).replay(1).refCount();
            return refCount;
        }

        public static final BlockTitleItem createTitleItem(BlockData it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return new BlockTitleItem(it);
        }
    }
}
