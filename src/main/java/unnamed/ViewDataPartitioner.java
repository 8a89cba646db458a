/*
 * Reorders a WorkoutBlockList so entries whose type equals UpcomingIntervalItem.INSTANCE come
 * first, with each group keeping its original order.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ViewDataPartitioner {
   public static final ViewDataPartitioner INSTANCE;

   public final WorkoutBlockList partitionRegistrations(WorkoutBlockList viewDataTypeRegistrations) {
      Intrinsics.checkNotNullParameter(viewDataTypeRegistrations, "viewDataTypeRegistrations");
      List upcomingItems = CollectionsKt.emptyList();
      List normalItems = CollectionsKt.emptyList();
      Iterator iterator = ((Iterable)viewDataTypeRegistrations).iterator();

      while(iterator.hasNext()) {
         MetricValue registration = (MetricValue)iterator.next();
         if(Intrinsics.areEqual(registration.getType(), UpcomingIntervalItem.INSTANCE)) {
            // Each entry is copied into a new MetricValue with the same type and value instead of
            // being reused.
            upcomingItems = CollectionsKt.plus(upcomingItems, new MetricValue(registration.getType(), registration.getValue()));
         } else {
            normalItems = CollectionsKt.plus(normalItems, new MetricValue(registration.getType(), registration.getValue()));
         }
      }

      // Types [A, Up, B] give [Up, A, B]; an empty input gives an empty list.
      return new WorkoutBlockList(CollectionsKt.plus((Collection)upcomingItems, (Iterable)normalItems));
   }

   static {
      INSTANCE = new ViewDataPartitioner();
   }
}
