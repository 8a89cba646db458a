/*
 * Database column adapter that stores a RemotePlanId as its string value and rebuilds one from the
 * stored string, so encode and decode round-trip; null is rejected both ways.
 */
package unnamed;

import com.squareup.sqldelight.ColumnAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class StringValueConverter implements ColumnAdapter<RemotePlanId, String> {
   public static final StringValueConverter INSTANCE = new StringValueConverter();

   public StringValueConverter() {
   }

   @Override
   public RemotePlanId decode(String databaseValue) {
      Intrinsics.checkNotNullParameter(databaseValue, "databaseValue");
      return new RemotePlanId(databaseValue);
   }

   @Override
   public String encode(RemotePlanId value) {
      Intrinsics.checkNotNullParameter(value, "value");
      return value.getValue();
   }
}
