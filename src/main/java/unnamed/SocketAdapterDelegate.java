/*
 * TLS platform that hands socket-specific work to an adapter that a SocketAdapterFactory builds on
 * demand. Protocol selection and TLS configuration go through findDelegate, which creates the
 * adapter for the first matching socket and then reuses it. Trust manager lookup and factory
 * support use the TlsPlatformDefaults helpers with this object.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import kotlin.jvm.internal.Intrinsics;

public final class SocketAdapterDelegate implements TlsPlatform {
    /**
     * Null until the first matching socket reaches findDelegate; findDelegate sets it only while
     * it is null.
     */
    public TlsPlatform delegate;
    public final SocketAdapterFactory socketAdapterFactory;

    public SocketAdapterDelegate(SocketAdapterFactory socketAdapterFactory) {
        Intrinsics.checkNotNullParameter(socketAdapterFactory, "socketAdapterFactory");
        this.socketAdapterFactory = socketAdapterFactory;
    }

    @Override
    public boolean isSocketSupported(SSLSocket sslSocket) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        // Checks the match on every call and never creates the adapter.
        return socketAdapterFactory.matchesSocket(sslSocket);
    }

    @Override
    public boolean supportsAlpn() {
        return true;
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        TlsPlatform platform = findDelegate(sslSocket);
        // Gives null when no adapter exists yet and this socket does not match.
        return platform != null ? platform.getSelectedProtocol(sslSocket) : null;
    }

    @Override
    public X509TrustManager getTrustManager(SSLSocketFactory sslSocketFactory) {
        Intrinsics.checkNotNullParameter(sslSocketFactory, "sslSocketFactory");
        return TlsPlatform.TlsPlatformDefaults.findTrustManager(this, sslSocketFactory);
    }

    @Override
    public boolean isFactorySupported(SSLSocketFactory sslSocketFactory) {
        Intrinsics.checkNotNullParameter(sslSocketFactory, "sslSocketFactory");
        return TlsPlatform.TlsPlatformDefaults.isFactorySupported(this, sslSocketFactory);
    }

    @Override
    public void configureTls(SSLSocket sslSocket, String str, List protocols) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        TlsPlatform platform = findDelegate(sslSocket);
        // With no adapter, the socket is left unconfigured.
        if (platform != null) {
            platform.configureTls(sslSocket, str, protocols);
        }
    }

    /**
     * Synchronized so that two threads cannot both see a null delegate and build two adapters.
     * Once set, the delegate is returned for any later socket, even one the factory would not
     * match.
     */
    public final synchronized TlsPlatform findDelegate(SSLSocket socket) {
        if (delegate == null && socketAdapterFactory.matchesSocket(socket)) {
            delegate = socketAdapterFactory.createSocketAdapter(socket);
        }
        return delegate;
    }

    public interface SocketAdapterFactory {
        boolean matchesSocket(SSLSocket sslSocket);

        TlsPlatform createSocketAdapter(SSLSocket sslSocket);
    }
}
