package unnamed;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the target of a request; the request id is only checked, not kept.
 */
public final class TargetedRequest implements RequestHandle {

    /**
     * This is the only state kept. With no equals override, instances compare by identity.
     */
    public final RequestTarget<?> target;

    public TargetedRequest(UUID requestId, RequestTarget<?> target) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(target, "target");
        this.target = target;
    }

}
