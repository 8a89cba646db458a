/*
 * Mapper whose apply takes its input as a String, rejects null with an exception, and returns
 * MetadataSource.readMetadata for that string using the stored owner.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ValueMapper extends Mapper {
    public final MetadataSource owner;

    public ValueMapper(MetadataSource owner, int i) {
        super(20);
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        String s = (String) obj;
        Intrinsics.checkNotNull(s);
        return MetadataSource.readMetadata(this.owner, s);
    }
}
