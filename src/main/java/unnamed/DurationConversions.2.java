package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DurationConversions {
   public static final Duration secondsToDuration(Number number) {
      Intrinsics.checkNotNullParameter(number, "<this>");
      return secondsToDurationTruncated(number.doubleValue() * 1000);
   }

   /**
    * The long cast truncates toward zero: 1.2345 becomes 1234 ms.
    */
   public static final Duration secondsToDurationTruncated(Number number) {
      Intrinsics.checkNotNullParameter(number, "<this>");
      return millisToDuration((long)(number.doubleValue() * 1000));
   }

   public static final Duration millisToDuration(long value) {
      return new Duration(value);
   }
}
