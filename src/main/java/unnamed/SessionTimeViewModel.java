/*
 * Turns a session's workout time stream into dial data. Each Duration is mapped to an anonymous
 * DialViewData. Its total and interval come from DurationValues at creation, its first label is
 * the time_left string resource, and its second label formats the same duration with
 * DurationFormatter2. get returns the mapped stream, built once in the constructor.
 */
package unnamed;

import android.content.res.Resources;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public final class SessionTimeViewModel implements DialViewDataProvider {
   public final Observable<DialViewData> sessionTimes;

   public SessionTimeViewModel(WorkoutSession2 timedSessionManager) {
      Intrinsics.checkNotNullParameter(timedSessionManager, "timedSessionManager");
      // Each emitted workout time becomes a new DialViewData snapshot.
      Observable mapped = timedSessionManager.getWorkoutTime().map(duration -> toDisplayMetric(duration));
      Intrinsics.checkNotNullExpressionValue(mapped, "timedSessionManager.time\u2026)\n            }\n        }");
      this.sessionTimes = mapped;
   }

   public static final DialViewData toDisplayMetric(Duration time) {
      Intrinsics.checkNotNullParameter(time, "time");
      return new DialViewData() {
         public final double primary;
         public final double secondary;

         @Override
         public double getTotal() {
            return this.primary;
         }

         @Override
         public double getInterval() {
            return this.secondary;
         }

         @Override
         public String formatFirst(Resources resources) {
            Intrinsics.checkNotNullParameter(resources, "resources");
            String label = resources.getString(R.string.time_left);
            Intrinsics.checkNotNullExpressionValue(label, "resources.getString(R.string.time_left)");
            return label;
         }

         @Override
         public String formatSecond(Resources resources) {
            Intrinsics.checkNotNullParameter(resources, "resources");
            // Formats the captured duration on each call, so the text matches the values computed
            // in the initializer.
            return DurationFormatter2.instance.format2(time);
         }

         {
            // This runs when toDisplayMetric creates the object, so the total and interval are
            // fixed for that emission.
            DurationValues values = DurationValues.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(time, "time");
            this.primary = values.primaryValue(time);
            Intrinsics.checkNotNullExpressionValue(time, "time");
            this.secondary = values.secondaryValue(time);
         }
      };
   }

   @Override
   public Observable<DialViewData> get() {
      return this.sessionTimes;
   }
}
