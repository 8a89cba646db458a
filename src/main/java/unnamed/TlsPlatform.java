/*
 * Interface for platform-dependent TLS steps: ALPN support, reading the selected protocol, finding
 * a trust manager, and checking and configuring sockets. TlsPlatformDefaults holds static fallback
 * bodies that take the implementing platform as an explicit argument.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Access to platform-specific features required for
 * TLS connections.
 */
public interface TlsPlatform {

    boolean supportsAlpn();

    String getSelectedProtocol(SSLSocket socket);

    X509TrustManager getTrustManager(SSLSocketFactory sslSocketFactory) throws IllegalAccessException;

    boolean isFactorySupported(SSLSocketFactory sslSocketFactory);

    boolean isSocketSupported(SSLSocket sslSocket);

    void configureTls(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols);

    final class TlsPlatformDefaults {

        /**
         * Fallback that rejects a null factory and otherwise reports every factory as unsupported.
         */
        public static boolean isFactorySupported(TlsPlatform thisPlatform, SSLSocketFactory sslSocketFactory) {
            Intrinsics.checkNotNullParameter(sslSocketFactory, "sslSocketFactory");
            return false;
        }

        /**
         * Fallback that rejects a null factory and otherwise finds no trust manager, returning
         * null.
         */
        public static X509TrustManager findTrustManager(TlsPlatform thisPlatform, SSLSocketFactory sslSocketFactory) {
            Intrinsics.checkNotNullParameter(sslSocketFactory, "sslSocketFactory");
            return null;
        }
    }
}
