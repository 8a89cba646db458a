/*
 * Maps each protocol to its identifier, which toString prints and parse reads back.
 */
package unnamed

import java.io.IOException

/**
 * Network protocols, each printed and parsed by its identifier.
 */
enum class Protocol(private val protocolName: String) {

    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    SPDY_3("spdy/3.1"),
    HTTP_2("h2"),
    H2_PRIOR_KNOWLEDGE("h2_prior_knowledge"),
    QUIC("quic");

    /**
     * Returning the identifier lets parse(p.toString()) give back p for every constant.
     */
    override fun toString(): String {
        return protocolName
    }

    companion object {
        @Throws(IOException::class)
        fun parse(protocol: String): Protocol {
            // The match is exact and case-sensitive: "h2" gives HTTP_2, "H2" throws IOException,
            // and so does any unknown or empty string.
            return when (protocol) {
                HTTP_1_0.protocolName -> HTTP_1_0
                HTTP_1_1.protocolName -> HTTP_1_1
                H2_PRIOR_KNOWLEDGE.protocolName -> H2_PRIOR_KNOWLEDGE
                HTTP_2.protocolName -> HTTP_2
                SPDY_3.protocolName -> SPDY_3
                QUIC.protocolName -> QUIC
                else -> throw IOException("Unexpected protocol: " + protocol)
            }
        }
    }
}
