/*
 * Runs a list of interceptors in order: each proceed call gives the request to the interceptor at
 * index together with a new chain starting at index + 1, so an interceptor passes control onward
 * by calling proceed on that chain.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RealInterceptorChain
implements Interceptor2.Chain {
    public final List<Interceptor2> interceptors;
    public final InflateRequest request;
    public final int index;

    public RealInterceptorChain(List<? extends Interceptor2> list, int n, InflateRequest inflateRequest) {
        Intrinsics.checkNotNullParameter(list, "interceptors");
        Intrinsics.checkNotNullParameter(inflateRequest, "request");
        this.interceptors = (List<Interceptor2>)list;
        this.index = n;
        this.request = inflateRequest;
    }

    @Override
    public InflateResult proceed(InflateRequest inflateRequest) {
        Intrinsics.checkNotNullParameter(inflateRequest, "request");
        // Calling proceed past the last interceptor throws, so the last interceptor must produce
        // the result itself.
        if (this.index >= this.interceptors.size()) {
            throw new AssertionError((Object)"no interceptors added to the chain");
        }
        List<Interceptor2> list = this.interceptors;
        int n = this.index;
        return list.get(n).intercept(new RealInterceptorChain(this.interceptors, n + 1, inflateRequest));
    }

    @Override
    public InflateRequest request() {
        return this.request;
    }
}
