/*
 * Wraps ManualWorkoutUploader.manualWorkoutData as a bound seven-argument Kotlin function
 * reference, so a query can map a row's columns into ManualWorkoutData. The untyped invoke casts
 * its arguments and forwards them to the typed invoke. The typed invoke calls the static bridge on
 * ManualWorkoutUploader with the bound receiver.
 */
package unnamed;

import java.time.Duration;
import java.time.ZonedDateTime;

import pelsanor.connect.Difficulty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.FunctionReference;

public final class ManualWorkoutDataRef extends FunctionReference implements Function7 {
  public ManualWorkoutDataRef(Object receiver) {
    // Arity 7 and the bound receiver go to FunctionReference, together with the target's name and
    // its JVM signature.
    super(7, receiver, ManualWorkoutUploader.class, "manualWorkoutData", "manualWorkoutData(Ljava/time/ZonedDateTime;Ljava/time/Duration;Lwaterrower/connect/Distance;Ljava/lang/Integer;Lwaterrower/connect/WorkoutNote;Lwaterrower/connect/Intensity;Lwaterrower/connect/Weight;)Lwaterrower/connect/history/upload/ManualWorkoutDataUploader$ManualWorkoutData;", 0);
  }

  // FunctionReference implements the raw Function types, so the typed invoke is reached through this one.
  @Override
  public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
    return invoke((ZonedDateTime) p0, (Duration) p1, (Distance) p2, (Integer) p3, (WorkoutNote) p4, (Difficulty) p5, (BodyWeight) p6);
  }

  public final ManualWorkoutDataUploader.ManualWorkoutData invoke(ZonedDateTime p0, Duration p1, Distance p2, Integer p3, WorkoutNote p4, Difficulty p5, BodyWeight p6) {
    // Only time, duration and distance are checked for null; the other four arguments may be null
    // and are passed through as they are.
    Intrinsics.checkNotNullParameter(p0, "p0");
    Intrinsics.checkNotNullParameter(p1, "p1");
    Intrinsics.checkNotNullParameter(p2, "p2");

    ManualWorkoutDataUploader.ManualWorkoutData manualWorkoutData = ManualWorkoutUploader.createManualWorkoutData((ManualWorkoutUploader) this.receiver, p0, p1, p2, p3, p4, p5, p6);

    return manualWorkoutData;
  }
}
