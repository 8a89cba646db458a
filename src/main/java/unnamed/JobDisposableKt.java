package unnamed;

public final class JobDisposableKt {

   /**
    * The job may be null when it arrives through the default-argument bridge.
    */
   public static final JobDisposable createJobDisposable( CoroutineJob job) {
      return new ErrorIgnoringHandler( job);
   }

   // Default-argument bridge: when bit 0 of the mask is set, the job argument is replaced by null.
   public static JobDisposable createJobDisposable$default( CoroutineJob job, int mask, Object marker) {
      // Only bit 0 is consulted; the marker argument is ignored.
      if ((mask & 1) != 0) {
         job = null;
      }

      return createJobDisposable(job);
   }
}
