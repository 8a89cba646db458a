/*
 * Decides whether the device counts as large-screen from the smallest width of the current
 * configuration.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class LargeScreenCheck implements FeatureSplits {
   public final Resources resources;

   public LargeScreenCheck(final Resources resources) {
      super();
      Intrinsics.checkNotNullParameter(resources, "resources");
      this.resources = resources;
   }

   @Override
   public boolean isLargeScreen() {
      // A 1080dp smallest width returns true; 1079dp returns false.
      return this.resources.getConfiguration().smallestScreenWidthDp >= 1080;
   }
}
