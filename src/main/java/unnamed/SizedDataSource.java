/*
 * Source whose fetch is a Kotlin suspend function yielding a SizeSpec, with a factory that builds
 * a fixed-size source.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public interface SizedDataSource {
    public static final Factory FACTORY = Factory.INSTANCE;

    /**
     * The Continuation parameter is the compiled form of a suspend function; the Object return
     * carries either the result or a suspension marker.
     */
    Object fetchWithSize(Continuation<? super SizeSpec> continuation2);

    final class Factory {
        public static final Factory INSTANCE = new Factory();

        /**
         * Every call builds a new FixedSizeDataSource around the given size, which must not be
         * null.
         */
        public final SizedDataSource create(SizeSpec size) {
            Intrinsics.checkNotNullParameter(size, "size");
            return new FixedSizeDataSource(size);
        }
    }
}
