package unnamed;

import j$.time.ZonedDateTime;

/**
 * Binds the four insert parameters in the statement's column order: address, name, type, date.
 */
public final class InsertDeviceBinder extends Lambda implements Function1 {
  public final String $bleAddress;

  public final String $deviceName;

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

  public final void bind(KeyValueWriter execute) {
    if (execute == null) {
      throw new NullPointerException("$this$execute cannot be null");
    }
    execute.putString(1, this.$bleAddress);
    execute.putString(2, this.$deviceName);
    execute.putString(3, this.$type);
    // The date goes in as the long from the database's date adapter. The adapter is looked up on
    // every bind, and the cast needs encode to return a Long.
    execute.putLong(4, (Long) BleDeviceQueries.getDatabase(this.this$0).getBleDevicesAdapter()
                                                               .getDateAdapter().encode(this.$dateEpochMilliseconds));
  }

  @Override
  public Object invoke(Object p1) {
    bind((KeyValueWriter)p1);
    return VoidResult.INSTANCE;
  }
}
