/*
 * Immutable holder that ties a Flow to a buffer size, a ChannelConfig and a CoroutineContext; it
 * only stores the four values.
 */
package unnamed;

public final class FlowConfig<T> {
   public final Flow<T> flow;
   public final int bufferSize;
   public final ChannelConfig config;
   public final CoroutineContext context;

   public FlowConfig(Flow<? extends T> flow, int bufferSize, ChannelConfig config, CoroutineContext context) {
      this.flow = (Flow<T>) flow;
      this.bufferSize = bufferSize;
      this.config = config;
      this.context = context;
   }
}
