/*
 * Declares pairwise zipping of two Mapping values. ZipKt does this by zipping both through
 * CollectionOperations and converting each resulting pair with TuplesKt.to. It then rebuilds a
 * Mapping with MappingKt.fromList.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.TuplesKt;

public interface ZipCapable {

    public static final class ZipKt {
        public static <A, B> Mapping<Object, Pair2<A, B>> zip(ZipCapable zipCapable, Mapping<Object, ? extends A> $this$zip, Mapping<Object, ? extends B> other) {
            Intrinsics.checkParameterIsNotNull($this$zip, "$this$zip");
            Intrinsics.checkParameterIsNotNull(other, "other");
            Iterable zip = CollectionOperations.zip((arrow.core.a) $this$zip, (arrow.core.a) other);
            // Sets the initial capacity to the zipped collection's size, or to 10 when the
            // Iterable is not a Collection.
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(zip, 10));
            for (Pair pair : (Iterable<Pair>) zip) {
                arrayList.add(TuplesKt.to(pair.getFirst(), pair.getSecond()));
            }
            return MappingKt.fromList(arrayList);
        }
    }

    <A, B> Mapping<Object, Pair2<A, B>> zip(Mapping<Object, ? extends A> mapping, Mapping<Object, ? extends B> mapping2);
}
