/*
 * Value object holding a saved flag and a list of interval blocks, with equality, hashing and text
 * built from both fields.
 */
package unnamed;

import java.util.List;
import unnamed.Block.IntervalBlock;
import kotlin.jvm.internal.Intrinsics;

public final class IntervalWorkoutViewModel {
   public final boolean isSaved;
   public final List<IntervalBlock> blocks;

   public IntervalWorkoutViewModel(boolean isSaved, List<? extends IntervalBlock> blocks) {
      Intrinsics.checkNotNullParameter(blocks, "blocks");
      this.isSaved = isSaved;
      // The cast only narrows the static type; the caller's list object itself is stored.
      this.blocks = (List<IntervalBlock>) blocks;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IntervalWorkoutViewModel)) {
         return false;
      } else {
         IntervalWorkoutViewModel model = (IntervalWorkoutViewModel)other;
         if (this.isSaved != model.isSaved) {
            return false;
         } else {
            return Intrinsics.areEqual(this.blocks, model.blocks);
         }
      }
   }

   /**
    * Combines the flag as 1 or 0 with the list hash. Example: saved with a list hash of 5 gives 1
    * * 31 + 5 = 36; unsaved gives 5.
    */
   @Override
   public int hashCode() {
      boolean saved = this.isSaved;
      int hash = saved ? 1 : 0;
      if (saved) {
         hash = 1;
      }

      return hash * 31 + this.blocks.hashCode();
   }

   @Override
   public String toString() {
      return "IntervalWorkoutViewModel(isSaved=" + this.isSaved + ", blocks=" + this.blocks + ")";
   }
}
