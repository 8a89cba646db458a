/*
 * Wraps a Channel in a chain of interceptors so that each new call passes through them before it
 * reaches the underlying channel. intercept nests one InterceptedChannel per interceptor. Each
 * wrapper hands newCall to its own interceptor together with the channel it wraps.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class ChannelInterceptors {

    static {
        new ClientCall<Object, Object>() {
            @Override
            public void start(ClientCall.Listener<Object> responseListener, Metadata headers) {

            }

            @Override
            public void request(int numMessages) {

            }

            @Override
            public void cancel(String message, Throwable cause) {

            }

            @Override
            public void halfClose() {

            }

            @Override
            public void sendMessage(Object message) {

            }
        };
    }

    /**
     * With interceptors [a, b] the result is InterceptedChannel(InterceptedChannel(channel, a),
     * b). So b, the last in the list, sees newCall first, and a runs closest to the channel. An
     * empty list returns the channel unchanged.
     */
    public static Channel intercept(Channel channel, List<? extends ClientInterceptor> interceptors) {
        Preconditions3.checkNotNull(channel, "channel");
        Iterator<? extends ClientInterceptor> iterator = interceptors.iterator();

        while (iterator.hasNext()) {
            ClientInterceptor interceptor = iterator.next();
            channel = new ChannelInterceptors.InterceptedChannel(channel, interceptor, null);

        }

        return channel;
    }

    public static class InterceptedChannel extends Channel {

        public final ClientInterceptor interceptor;

        public final Channel channel;

        @Override
        public String authority() {
            // Each wrapper delegates, so wrapping never changes the authority; it always comes
            // from the innermost channel.
            return this.channel.authority();
        }

        @Override
        public <ReqT, RespT> ClientCall<ReqT, RespT> newCall(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions) {
            return this.interceptor.interceptCall(method, callOptions, this.channel);
        }

        public InterceptedChannel(Channel channel, ClientInterceptor interceptor) {
            this.channel = channel;
            this.interceptor = Preconditions3.checkNotNull(interceptor, "interceptor");
        }

        /**
         * The marker argument is ignored.
         */
        public InterceptedChannel(Channel channel, ClientInterceptor interceptor, InterceptorMarker marker) {
            this(channel, interceptor);
        }
    }
}
