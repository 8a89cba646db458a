/*
 * Adapts BouncyCastle JSSE sockets to TlsPlatform. The companion factory accepts a socket only
 * when okhttp3.internal.platform.a.f.b() returns true and the socket is a BCSSLSocket. The adapter
 * it builds writes ALPN protocol names into the socket's parameters and reads the negotiated
 * protocol back.
 */
package unnamed

import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket

class BcSocketAdapter : TlsPlatform {

    companion object {

        val factory: SocketAdapterFactory = object : SocketAdapterFactory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                // Both conditions must hold, and supportsAlpn returns the result of the same call.
                return okhttp3.internal.platform.a.f.b() && sslSocket is BCSSLSocket
            }

            override fun createSocketAdapter(sslSocket: SSLSocket): TlsPlatform = BcSocketAdapter()
        }
    }

    override fun isSocketSupported(sslSocket: SSLSocket): Boolean = sslSocket is BCSSLSocket

    override fun supportsAlpn(): Boolean = okhttp3.internal.platform.a.f.b()

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return (sslSocket as BCSSLSocket).applicationProtocol.let {
            // Both null and an empty string become null, so callers test for a single case.
            if (it.isNullOrEmpty()) null else it
        }
    }

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (isSocketSupported(sslSocket)) {
            val sock = sslSocket as BCSSLSocket
            // The parameters are read, changed and then handed back through setParameters; sockets
            // that are not BCSSLSocket are left untouched.
            val parms = sock.parameters
            parms.applicationProtocols = AlpnSupport.protocolNames(protocols).toTypedArray()
            sock.setParameters(parms)
        }
    }
}
