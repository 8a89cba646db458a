/*
 * Stateless singleton mapper that wraps a decoded remote id, which may be null, in a
 * RemotePlanRef; selectById passes it to queryRemoteId.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PlanIdFactory extends Lambda<RemotePlanRef> implements Function1<RemotePlanId, RemotePlanRef> {
   public static final PlanIdFactory INSTANCE = new PlanIdFactory();

   public PlanIdFactory() {
      super(1);
   }

   @Override
   public final RemotePlanRef invoke(RemotePlanId remoteId) {
      return new RemotePlanRef(remoteId);
   }
}
