/*
 * A resource-text item for a block of data. Its short title is the block's current and total
 * counts joined by a slash, and its primary resource id is always the bullet-list drawable set in
 * the constructor.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class BlockTitleItem extends ResourceText {

    public final BlockData blockData;
    public final Integer iconResId;

    public BlockTitleItem(BlockData blockData) {
        Intrinsics.checkNotNullParameter(blockData, "blockData");
        this.blockData = blockData;
        this.iconResId = R.drawable.bullet_list;
    }

    @Override
    public String getShortTitle(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        // For current 3 and total 7 this gives "3/7". The resources argument is null-checked but
        // never read.
        return this.blockData.getCurrent() + "/" + this.blockData.getTotal();
    }

    @Override
    public Integer getPrimaryResId() {
        return this.iconResId;
    }
}
