/*
 * Holds the outcome of fetching a drawable as an immutable FetchResult value: the drawable itself,
 * whether it was sampled, and the DataSource3 it came from. equals, hashCode and toString cover
 * all three fields, and copy or copy$default build modified instances without changing the
 * original.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableResult extends FetchResult {
    public final Drawable drawable;
    public final boolean sampled;
    public final DataSource3 dataSource;

    public DrawableResult(Drawable drawable, boolean sampled, DataSource3 dataSource) {
        super(null);
        this.drawable = drawable;
        this.sampled = sampled;
        this.dataSource = dataSource;
    }

        public final Drawable getDrawable() {
            return this.drawable;
        }

        public final boolean isSampled() {
            return this.sampled;
        }

        public final DataSource3 getDataSource() {
            return this.dataSource;
        }

        public final DrawableResult copy(Drawable drawable, boolean sampled, DataSource3 dataSource) {
            return new DrawableResult(drawable, sampled, dataSource);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DrawableResult)) {
                return false;
            } else {
                DrawableResult that = (DrawableResult) other;
                if (!Intrinsics.areEqual(this.drawable, that.drawable)) {
                    return false;
                } else if (this.sampled != that.sampled) {
                    return false;
                } else {
                    // The data source is compared by identity, while the drawable goes through
                    // Intrinsics.areEqual, which tolerates null.
                    return this.dataSource == that.dataSource;
                }
            }
        }

        /**
         * Each set bit in mask keeps the matching field of result instead of the argument: 1
         * drawable, 2 sampled, 4 dataSource. For example, mask 5 keeps drawable and dataSource and
         * takes only the new sampled flag.
         */
        public static DrawableResult copy$default(final DrawableResult result, Drawable drawable, boolean sampled, DataSource3 dataSource, int mask, Object marker) {
            if ((mask & 1) != 0) {
                drawable = result.drawable;
            }

            if ((mask & 2) != 0) {
                sampled = result.sampled;
            }

            if ((mask & 4) != 0) {
                dataSource = result.dataSource;
            }

            return result.copy(drawable, sampled, dataSource);
        }

        public final Drawable getDrawableResource() {
            return this.drawable;
        }

        /**
         * Requires a non-null drawable and dataSource. Example: drawable hash 10, sampled true and
         * dataSource hash 5 give (10*31+1)*31+5 = 9646.
         */
        public int hashCode() {
            int drawableHash = this.drawable.hashCode();
            int sampledHash = this.sampled ? 1 : 0;

            return (drawableHash * 31 + sampledHash) * 31 + this.dataSource.hashCode();
        }

        public String toString() {
            return "DrawableResult(drawable=" + this.drawable + ", isSampled=" + this.sampled + ", dataSource=" + this.dataSource + ')';
        }
}
