/*
 * Immutable event carrying a removed Scene, printed as Removed[scene].
 */
package unnamed;

public final class RemovedEvent {
   public final Scene item;

   public RemovedEvent(Scene item) {
      this.item = item;
   }

   @Override
   public String toString() {
      return "Removed[" + this.item + "]";
   }
}
