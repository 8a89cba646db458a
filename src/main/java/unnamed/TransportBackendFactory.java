/*
 * Builds a TransportBackend from the CreationContext it is given.
 */
package unnamed;

import com.google.android.datatransport.runtime.backends.CreationContext;

public interface TransportBackendFactory {
    TransportBackend create(CreationContext backendContext);
}
