/*
 * Builds the ordered header list for a gRPC request. createHeaders strips reserved keys from the
 * caller's metadata and adds fixed scheme, method, authority, path, user-agent, content-type and
 * te entries. It then appends the remaining metadata pairs that isAllowedHeader accepts. The
 * shared constants let common entries be reused instead of rebuilt on each call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class GrpcHeaders {

    public static final HeaderField SCHEME_HTTPS = new HeaderField(HeaderField.TARGET_SCHEME, "https");
    public static final HeaderField SCHEME_HTTP = new HeaderField(HeaderField.TARGET_SCHEME, "http");
    public static final HeaderField METHOD_POST = new HeaderField(HeaderField.TARGET_METHOD, "POST");
    public static final HeaderField METHOD_GET = new HeaderField(HeaderField.TARGET_METHOD, "GET");
    public static final HeaderField CONTENT_TYPE_GRPC = new HeaderField(GrpcKeys.CONTENT_TYPE_KEY.name(), "application/grpc");
    public static final HeaderField TE_TRAILERS = new HeaderField("te", "trailers");

    public static List<HeaderField> createHeaders(
            CloseStatus headers,
            String defaultPath,
            String authority,
            String userAgent,
            boolean useGet,
            boolean isPlaintext) {
        Preconditions3.checkNotNull(headers, "headers");
        Preconditions3.checkNotNull(defaultPath, "defaultPath");
        Preconditions3.checkNotNull(authority, "authority");
        // Discard any application supplied duplicates of the reserved headers
        headers.discardAll(GrpcKeys.CONTENT_TYPE_KEY);
        headers.discardAll(GrpcKeys.TE_HEADER);

        CloseStatus.Key<String> userAgentKey = GrpcKeys.USER_AGENT_KEY;
        headers.discardAll(userAgentKey);

        // Capacity is the metadata count plus the seven fixed entries added below: scheme, method,
        // authority, path, user-agent, content-type and te.
        List<HeaderField> hpackHeaders = new ArrayList<>(HeaderReader2.headerCount(headers) + 7);

        // Pseudo-headers beginning with a colon are added before any regular header.
        hpackHeaders.add(isPlaintext ? SCHEME_HTTP : SCHEME_HTTPS);

        hpackHeaders.add(useGet ? METHOD_GET : METHOD_POST);

        ByteSequence authorityHeader = HeaderField.TARGET_AUTHORITY;
        hpackHeaders.add(new HeaderField(authorityHeader, authority));
        hpackHeaders.add(new HeaderField(HeaderField.TARGET_PATH, defaultPath));
        hpackHeaders.add(new HeaderField(userAgentKey.name(), userAgent));

        hpackHeaders.add(CONTENT_TYPE_GRPC);
        hpackHeaders.add(TE_TRAILERS);

        // serialized holds alternating key and value entries
        byte[][] serialized = MetadataUtils.parseHeaders(headers);
        // Entries come in key, value pairs, so i steps by 2 and serialized[i + 1] is the value for
        // key i.
        for (int i = 0; i < serialized.length; i += 2) {
            ByteSequence key = ByteSequence.of(serialized[i]);
            String keyName = key.utf8();
            if (isAllowedHeader(keyName)) {
                ByteSequence val = ByteSequence.of(serialized[i + 1]);
                hpackHeaders.add(new HeaderField(key, val));
            }
        }
        return hpackHeaders;
    }

    /**
     * Rejects keys that start with a colon, plus the content-type and user-agent keys already
     * emitted, ignoring case. For example, "Content-Type" and ":path" are dropped while "x-trace"
     * passes.
     */
    public static boolean isAllowedHeader(String headerKey) {
        return !headerKey.startsWith(":")
                && !GrpcKeys.CONTENT_TYPE_KEY.name().equalsIgnoreCase(headerKey)
                && !GrpcKeys.USER_AGENT_KEY.name().equalsIgnoreCase(headerKey);
    }
}
