/*
 * A single shared one-argument function that inflates the checkmark layout against the given
 * parent and wraps the result in a CheckmarkViewHolder. The null check rejects a missing parent
 * before inflation.
 */
package unnamed;

import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class CheckmarkHolderFactory extends Lambda<ViewHolder2> implements Function1<ViewGroup, ViewHolder2> {
    public static final CheckmarkHolderFactory INSTANCE = new CheckmarkHolderFactory();

    public CheckmarkHolderFactory() {
        super(1);
    }

    @Override
    public final ViewHolder2 invoke(ViewGroup innerParent) {
        Intrinsics.checkNotNullParameter(innerParent, "innerParent");
        return new CheckmarkViewHolder((ViewGroup) ViewInflaterKt.inflate(innerParent, LayoutIds.checkmark, false));
    }
}
