/*
 * Base for stubs that pair a Channel with CallOptions. The with methods leave this stub as it is
 * and call the subclass's build with the same channel and options changed through CallOptions, so
 * each returns a stub of the concrete type S.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class AbstractStub<S extends AbstractStub<S>> {
   public final Channel channel;
   public final CallOptions callOptions;

   public abstract S build(Channel channel, CallOptions callOptions);

   public AbstractStub(Channel channel, CallOptions callOptions) {
      this.channel = (Channel)Preconditions3.checkNotNull(channel, "channel");
      this.callOptions = (CallOptions)Preconditions3.checkNotNull(callOptions, "callOptions");
   }

   public final CallOptions getCallOptions() {
      return this.callOptions;
   }

   public final S withCredentials(TaskDispatcher credentials) {
      return this.build(this.channel, this.callOptions.withCallCredentials(credentials));
   }

   public final S withExecutor(Executor executor) {
      return this.build(this.channel, this.callOptions.withExecutor(executor));
   }

   /**
    * StubFactory lets callers create a stub of type T without knowing its constructor.
    */
   public interface StubFactory<T extends AbstractStub<T>> {
      T create(Channel channel, CallOptions callOptions);
   }
}
