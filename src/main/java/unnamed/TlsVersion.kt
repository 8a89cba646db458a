/*
 * Lists TLS and SSL versions with the protocol names Java uses for them. forJavaName maps such a
 * name back to its constant and throws IllegalArgumentException for any other string.
 */
package unnamed

/**
 * A version of TLS or SSL.
 */
enum class TlsVersion(val javaName: String) {
    TLS_1_3("TLSv1.3"),
    TLS_1_2("TLSv1.2"),
    TLS_1_1("TLSv1.1"),
    TLS_1_0("TLSv1"),
    SSL_3_0("SSLv3"),
    ;

    companion object {
        fun forJavaName(javaName: String): TlsVersion {
            return when (javaName) {
                "TLSv1.3" -> TLS_1_3
                "TLSv1.2" -> TLS_1_2
                "TLSv1.1" -> TLS_1_1
                "TLSv1" -> TLS_1_0
                "SSLv3" -> SSL_3_0
                else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
            }
        }
    }
}
