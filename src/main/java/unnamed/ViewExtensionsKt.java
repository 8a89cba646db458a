package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ViewExtensionsKt {

   /**
    * Save and return the hierarchy state of this view and its descendants in a sparse array.
    */
   public static final SparseArray<Parcelable> saveHierarchyState( View $this$saveHierarchyState) {
      Intrinsics. checkNotNullParameter($this$saveHierarchyState, "$this$saveHierarchyState");
      // A new array is made on each call, so earlier snapshots are never overwritten by later
      // saves.
      SparseArray<Parcelable> array = new SparseArray<>();
      $this$saveHierarchyState.saveHierarchyState(array);
      return array;
   }
}
