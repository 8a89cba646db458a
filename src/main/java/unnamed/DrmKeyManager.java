/*
 * Declares a contract that answers a yes/no question for a pair of UUIDs and registers byte-array
 * callbacks keyed by UUIDs, each registration returning a Cancellable handle.
 */
package unnamed;

import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface DrmKeyManager {

    boolean isCryptoSchemeSupported(UUID drmScheme, UUID sessionId);

    Cancellable observeCharacteristic(
            UUID sessionId,
            UUID keyId,
            Function1<? super byte[], Unit> result);

    Cancellable observeDescriptor(
            UUID sessionId,
            UUID drmScheme,
            UUID provisionRequestData,
            Function1<? super byte[], Unit> result);
}
