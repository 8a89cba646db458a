/*
 * Request body that reports a fixed length and content type and hands out the BodySource it was
 * given.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SourceRequestBody extends BaseBody {
    public final String contentType;
    public final long contentLength;
    public final BodySource source;

    public SourceRequestBody(
            String contentType,
            long contentLength,
            BodySource source
    ) {
        super();
        // Only source is rejected when null; contentType may be null and contentLength is stored
        // unchecked.
        Intrinsics.checkNotNullParameter(source, "source");
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public long getContentLength() {
        return this.contentLength;
    }

    @Override
    public BodyContentType getContentType() {
        // Parses the stored string again on every call instead of caching it; a null string gives
        // a null content type.
        return contentType != null ? BodyContentType.Companion.parse(contentType) : null;
    }

    @Override
    public BodySource getSource() {
        return this.source;
    }

}
