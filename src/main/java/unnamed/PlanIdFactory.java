package unnamed;

/**
 * Wraps a remote id, which may be null, so the result object itself is always present.
 */
public final class PlanIdFactory extends j63<RemotePlanRef> implements ba2<RemotePlanId, RemotePlanRef> {
   public static final PlanIdFactory INSTANCE = new PlanIdFactory();

   public PlanIdFactory() {
      super(1);
   }

   @Override
   public final RemotePlanRef invoke(RemotePlanId remoteId) {
      return new RemotePlanRef(remoteId);
   }
}
