/*
 * Abstract cleaner for a certificate chain, obtained from an X509 trust manager through a factory;
 * subclasses return the cleaned chain for a hostname.
 */
package unnamed

import java.security.cert.Certificate
import javax.net.ssl.X509TrustManager

internal abstract class CertificateCleaner {

    companion object {

        fun fromTrustManager(trustManager: X509TrustManager): CertificateCleaner {
            return CertificateCleanerFactory.getInstance().create(trustManager)
        }

    }

    abstract fun cleanChain(chain: List<Certificate>, hostname: String): List<Certificate>
}
