/*
 * Binds the four values for BleDeviceQueries.insertDevice: address, name and type as strings at
 * placeholders 1 to 3, and at 4 the date as a long made by the database's date adapter.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlPreparedStatement;

import java.time.ZonedDateTime;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class InsertDeviceBinder extends Lambda implements Function1 {
  public final String $bleAddress;

  public final String $deviceName;

  /**
   * Kept only to reach the database, and through it the date adapter, when bind runs.
   */
  public final BleDeviceQueries this$0;

  public final String $type;
  public final ZonedDateTime $dateEpochMilliseconds;

  public InsertDeviceBinder(String str, String str2, String str3, BleDeviceQueries bleDeviceQueries,
      ZonedDateTime zonedDateTime) {
    super(1);
    this.$bleAddress = str;
    this.$deviceName = str2;
    this.$type = str3;
    this.this$0 = bleDeviceQueries;
    this.$dateEpochMilliseconds = zonedDateTime;
  }

  public final void bind(SqlPreparedStatement execute) {
    if (execute == null) {
      throw new NullPointerException("$this$execute cannot be null");
    }
    execute.bindString(1, this.$bleAddress);
    execute.bindString(2, this.$deviceName);
    execute.bindString(3, this.$type);
    // The adapter's encode result is cast to Long, so an adapter that returns another type fails
    // here with ClassCastException.
    execute.bindLong(4, (Long) BleDeviceQueries.getDatabase(this.this$0).getBleDevicesAdapter()
                                                               .getDateAdapter().encode(this.$dateEpochMilliseconds));
  }

  @Override
  public Object invoke(Object p1) {
    bind((SqlPreparedStatement)p1);
    return Unit.INSTANCE;
  }
}
