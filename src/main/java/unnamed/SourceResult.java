/*
 * Value result of a fetch, holding an image input, an optional MIME type and the data origin, with
 * equality, hashing and string form over all three. Source and origin must be non-null; the MIME
 * type may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SourceResult extends FetchOutcome {
    public final ImageInput source;
    public final String mimeType;
    public final DataOrigin dataSource;

    public SourceResult(ImageInput source, String mimeType, DataOrigin dataSourceType) {
        super(null);
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(dataSourceType, "dataSource");
        this.source = source;
        this.mimeType = mimeType;
        this.dataSource = dataSourceType;
    }

    public final DataOrigin getDataSource() {
        return dataSource;
    }

    public final String getMimeType() {
        return mimeType;
    }

    public final ImageInput getSource() {
        return source;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceResult)) {
            return false;
        }
        SourceResult other = (SourceResult) obj;
        if (!Intrinsics.areEqual(this.source, other.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, other.mimeType)) {
            return false;
        }
        // Origins are compared by reference, unlike source and MIME type, which use null-safe
        // equals.
        if (this.dataSource != other.dataSource) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.source.hashCode() * 31;
        String str = this.mimeType;
        int i;
        // A null MIME type contributes 0; with source hash 2 and origin hash 5 the result is
        // (2*31+0)*31+5 = 1927.
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        return ((result + i) * 31) + this.dataSource.hashCode();
    }

    @Override
    public String toString() {
        return "SourceResult(source=" + this.source + ", mimeType=" + this.mimeType + ", dataSource=" + this.dataSource + ')';
    }
}
