/*
 * A no-argument function, used as a lazy initializer, that builds a new NavigationStore socket
 * client on each call, pointed at the account endpoint from the build config with the event
 * namespace App\Events.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SocketClientFactory
extends Lambda<NavigationStore>
implements Function0<NavigationStore> {
    public static final SocketClientFactory INSTANCE = new SocketClientFactory();

    public SocketClientFactory() {
        super(0);
    }

    @Override
    public final NavigationStore invoke() {
        EventPayloadBuilder socket = new EventPayloadBuilder();
        socket.baseUrl = ApiConfig.fromBuildConfig().getNohrdAccountEndpoint();
        socket.eventName = "App\\Events";
        return new NavigationStore(socket);
    }
}
