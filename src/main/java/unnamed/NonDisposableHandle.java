/*
 * Shared handle that does nothing: dispose has no effect, getParent gives no job, and
 * childCancelled always returns false, so child cancellation is never handled here.
 */
package unnamed;

public final class NonDisposableHandle implements DisposableHandle, ChildHandle {
   public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

   @Override
   public boolean childCancelled(Throwable cause) {
      return false;
   }

   @Override
   public void dispose() {
   }

   @Override
   public CoroutineJob getParent() {
      return null;
   }

   @Override
   public String toString() {
      return "NonDisposableHandle";
   }
}
