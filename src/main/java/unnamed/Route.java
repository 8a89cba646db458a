/*
 * Value type that pairs a target Address with the Proxy and socket address used to reach it. All
 * three parts are checked non-null at construction and are final. equals and hashCode both use all
 * three, so equal routes hash alike and routes work as map or set keys. toString shows only the
 * socket address.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;
import kotlin.jvm.internal.Intrinsics;

/**
 * A proxy and a socket address used to reach an {@link Address}.
 */
public final class Route {

    public final Address address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route(Address address, Proxy proxy, InetSocketAddress socketAddress) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        Intrinsics.checkNotNullParameter(socketAddress, "socketAddress");
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    public final Address getAddress() {
        return address;
    }

    public final Proxy getProxy() {
        return proxy;
    }

    /** True when the address has {@code k()} set and the proxy is an HTTP proxy. */
    public final boolean usesHttpProxy() {
        boolean z = true;
        // Both conditions must hold: a DIRECT or SOCKS proxy gives false, and so does a null k().
        if (!(address.k() != null && proxy.type() == Proxy.Type.HTTP)) {
            z = false;
        }
        return z;
    }

    public final InetSocketAddress getSocketAddress() {
        return socketAddress;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Route) {
            Route other = (Route) obj;
            return Intrinsics.areEqual(other.address, address) &&
                    Intrinsics.areEqual(other.proxy, proxy) &&
                    Intrinsics.areEqual(other.socketAddress, socketAddress);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with the usual 17 seed and 31 multiplier, matching the
        // fields equals compares.
        int result = 17;
        result = 31 * result + address.hashCode();
        result = 31 * result + proxy.hashCode();
        result = 31 * result + socketAddress.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Routes that differ only in address or proxy print the same text, so this string cannot
        // tell them apart.
        return "Route{" + socketAddress + "}";
    }
}
