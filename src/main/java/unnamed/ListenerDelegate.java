/*
 * Factory that makes a DeviceSearchFlow for a listener by calling the wrapped
 * DeviceConnectionBuilder's build with false first; a null listener is rejected before the call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ListenerDelegate implements DeviceConnectionNavigatorFactory {
   public final DeviceConnectionBuilder delegate;

   public ListenerDelegate(DeviceConnectionBuilder delegate) {
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      this.delegate = delegate;
   }

   @Override
   public DeviceSearchFlow create(DeviceSearchFlow.DeviceSearchListener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      return this.delegate.build(false, listener);
   }
}
