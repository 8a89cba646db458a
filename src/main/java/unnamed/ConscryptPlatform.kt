/*
 * Applies Conscrypt-specific TLS settings to sockets that Conscrypt owns. It turns on session
 * tickets and offers the given protocols by name, and after the handshake it reads back the
 * negotiated protocol. The companion factory hands out a new instance for sockets that pass its
 * check.
 */
package unnamed

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import org.conscrypt.Conscrypt

internal class ConscryptPlatform : TlsPlatform {
  override fun configureTls(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    // Sockets from another provider are left untouched, so for them this call does nothing.
    if (isSocketSupported(sslSocket)) {
      Conscrypt.setUseSessionTickets(sslSocket, true)
      val names = CertificateCleanerFactory.protocolNames(protocols).toTypedArray()
      Conscrypt.setApplicationProtocols(sslSocket, names)
    }
  }

  override fun isSocketSupported(sslSocket: SSLSocket): Boolean {
    return Conscrypt.isConscrypt(sslSocket)
  }

  override val supportsAlpn: Boolean
    get() = okhttp3.internal.platform.b.f.c()

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    // A non-Conscrypt socket yields null rather than an error.
    return if (isSocketSupported(sslSocket)) {
      Conscrypt.getApplicationProtocol(sslSocket)
    } else null
  }

  override fun getTrustManager(sslSocketFactory: SSLSocketFactory): X509TrustManager? {
    return super.getTrustManager(sslSocketFactory)
  }

  override fun isFactorySupported(sslSocketFactory: SSLSocketFactory): Boolean {
    return super.isFactorySupported(sslSocketFactory)
  }

  companion object {

    val factory: SocketAdapterFactory = object : SocketAdapterFactory {
      // Both conditions must hold, and the socket is inspected only when the first one passes.
      override fun matchesSocket(sslSocket: SSLSocket) =
        okhttp3.internal.platform.b.f.c() && Conscrypt.isConscrypt(sslSocket)

      override fun createSocketAdapter(sslSocket: SSLSocket): TlsPlatform =
        ConscryptPlatform()
    }
  }
}
