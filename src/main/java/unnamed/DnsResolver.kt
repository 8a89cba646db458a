/*
 * Resolves a hostname to every address the JVM resolver returns, behind an interface so another
 * lookup can be supplied. DEFAULT is a single shared system-backed instance.
 */
package unnamed

import java.net.InetAddress
import java.net.UnknownHostException

interface DnsResolver {

    fun lookup(hostname: String): List<InetAddress>

    companion object {
        @JvmField
        val DEFAULT: DnsResolver = SystemDnsResolver()

        class SystemDnsResolver : DnsResolver {

            override fun lookup(hostname: String): List<InetAddress> {
                try {
                    return InetAddress.getAllByName(hostname).toList()
                } catch (e: NullPointerException) {
                    // A NullPointerException from the system lookup is reported as an unknown host
                    val wrappingException = UnknownHostException("Broken system behaviour for dns lookup of $hostname")
                    // Keeping the NullPointerException as the cause lets callers that handle only
                    // UnknownHostException still see the original stack trace.
                    wrappingException.initCause(e)
                    throw wrappingException
                }
            }
        }
    }
}
