/*
 * Runs the SQL for the ble_devices table: two listing queries ordered newest first by
 * date_epoch_milliseconds, a lookup of name and type by address, an insert-or-replace and a
 * delete. Each query it builds is given one of three listener lists, one per statement. Each write
 * runs its statement through the driver and then calls notifyQueries with all three lists, taken
 * from the database's own BleDevicesQueries, so every listening query re-runs. Binder classes bind
 * the parameters and cursor mappers turn column strings into whatever the caller's mapper builds.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.QueryKt;
import com.squareup.sqldelight.internal.FunctionsJvmKt;
import com.squareup.sqldelight.Query;

import java.time.ZonedDateTime;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

public final class BleDeviceQueries extends TransacterImpl implements BleDeviceQueryApi {
  public final WorkoutDatabase database;

  public final SqlDriver driver;

  /**
   * Listener list handed to every selectAllBleDevices Query; writes collect it so those queries
   * re-run.
   */
  public final java.util.List<Query<?>> selectAllQueries;

  /**
   * Same role for knownDevices queries.
   */
  public final java.util.List<Query<?>> knownDevicesQueries;

  /**
   * Same role for DeviceDetailsQuery instances, which pass it to their Query superclass.
   */
  public final java.util.List<Query<?>> deviceDetailsQueries;

  public BleDeviceQueries(WorkoutDatabase database, SqlDriver driver) {
    super(driver);
    this.database = database;
    this.driver = driver;
    this.selectAllQueries = FunctionsJvmKt.copyOnWriteList();
    this.knownDevicesQueries = FunctionsJvmKt.copyOnWriteList();
    this.deviceDetailsQueries = FunctionsJvmKt.copyOnWriteList();
  }

  /**
   * Builds the full-row listing under identifier 1124606980; SelectAllCursorMapper reads
   * ble_address, device_name and type, in that column order, and passes them to mapper.
   */
  public <T extends Object> Query<T> selectAllBleDevices(
    Function3<? super String, ? super String, ? super String, ? extends T> mapper
  ) {
    return QueryKt.Query(
        1124606980,
            selectAllQueries,
        driver,
        "BleDevices.sq",
        "selectAllBleDevices",
        "SELECT\n    ble_address,\n    device_name,\n    type\nFROM ble_devices ORDER BY date_epoch_milliseconds DESC",
        new SelectAllCursorMapper(mapper));
  }

  @Override
  public Query<SelectAllBleDevices> getAllBleDevices() {
    // Builds SelectAllBleDevices rows with the shared stateless creator.
    return selectAllBleDevices(BleDeviceCreator.INSTANCE);
  }

  /**
   * Maps each row to a DeviceNameType through DeviceNameTypeMapper; an address that is not stored
   * yields a query with no rows.
   */
  @Override
  public Query<DeviceNameType> deviceDetailsForId(String ble_address) {
    if (ble_address == null) {
      throw new NullPointerException("ble_address cannot be null");
    }

    return createDeviceDetailsQuery(ble_address, DeviceNameTypeMapper.INSTANCE);
  }

  /**
   * Wraps mapper in KnownDevicesRowMapper, whose columns 0 and 1 are device_name and type for this
   * SELECT; a DeviceDetailsQuery binds the address again on each run.
   */
  public <T extends Object> Query<T> createDeviceDetailsQuery(String ble_address, Function2<? super String, ? super String, ? extends T> mapper) {
    if (ble_address == null) {
      throw new NullPointerException("ble_address cannot be null");
    }
    if (mapper == null) {
      throw new NullPointerException("mapper cannot be null");
    }

    return new DeviceDetailsQuery<T>(ble_address, new KnownDevicesRowMapper(mapper));
  }

  public final java.util.List<Query<?>> getDeviceDetailsQueries() {
    return this.deviceDetailsQueries;
  }

  public final java.util.List<Query<?>> getKnownDevicesQueries() {
    return this.knownDevicesQueries;
  }

  public final java.util.List<Query<?>> getSelectAllQueries() {
    return this.selectAllQueries;
  }

  /**
   * Lists address and name only, newest first; KnownDevicesCursorMapper passes the two columns to
   * mapper.
   */
  @Override
  public <T extends Object> Query<T> knownDevices(Function2<? super String, ? super String, ? extends T> mapper) {
    if (mapper == null) {
      throw new NullPointerException("mapper cannot be null");
    }

    return QueryKt.Query(
        -1483324771,
        this.knownDevicesQueries,
        this.driver,
        "BleDevices.sq",
        "knownDevices", "SELECT\n    ble_address,\n    device_name\nFROM ble_devices ORDER BY date_epoch_milliseconds DESC",
        new KnownDevicesCursorMapper(mapper));
  }

  @Override
  public void insertDevice(final String ble_address, final String device_name,
      final String type, final ZonedDateTime date_epoch_milliseconds) {
    if (ble_address == null) {
      throw new NullPointerException("ble_address cannot be null");
    }
    if (device_name == null) {
      throw new NullPointerException("device_name cannot be null");
    }
    if (type == null) {
      throw new NullPointerException("type cannot be null");
    }
    if (date_epoch_milliseconds == null) {
      throw new NullPointerException("date_epoch_milliseconds cannot be null");
    }
    // INSERT OR REPLACE overwrites a row that clashes on a unique constraint instead of failing;
    // InsertDeviceBinder fills the four placeholders, encoding the date through the database's
    // adapter.
    this.driver.execute(
      -1180440536,
      "INSERT OR REPLACE INTO ble_devices(\n    ble_address,\n    device_name,\n    type,\n    date_epoch_milliseconds\n) VALUES (?,?,?,?)",
      4, new InsertDeviceBinder(ble_address, device_name, type, this, date_epoch_milliseconds));

    // Collects every query over ble_devices that must be refreshed after the insert
    final class InsertAffectedQueries extends Lambda<List<? extends Query<?>>> implements Function0<List<? extends Query<?>>> {
      public InsertAffectedQueries() {
        super(0);
      }

      @Override
      public final List<Query<?>> invoke() {
        // Called by notifyQueries after the write; joins the known-devices, select-all and details
        // lists so every live ble_devices query is told to refresh.
        return CollectionsKt.plus(CollectionsKt.plus(getDatabase(BleDeviceQueries.this).getBleDevicesQueries().getKnownDevicesQueries(),
            getDatabase(BleDeviceQueries.this).getBleDevicesQueries().getSelectAllQueries()),
            getDatabase(BleDeviceQueries.this).getBleDevicesQueries().getDeviceDetailsQueries());
      }
    }
    // Notify
    notifyQueries(-1180440536, new InsertAffectedQueries());
  }

  /**
   * Deleting an address that is not stored changes no row but still notifies all three lists.
   */
  @Override
  public void deleteDevice(final String ble_address) {
    if (ble_address == null) {
      throw new NullPointerException("ble_address cannot be null");
    }
    // DeleteDeviceBinder binds the address to the single placeholder.
    this.driver.execute(-1837201810, "DELETE FROM ble_devices WHERE ble_address=?", 1, new DeleteDeviceBinder(ble_address));

    // Collects every query over ble_devices that must be refreshed after the delete
    final class DeleteAffectedQueries extends Lambda<List<? extends Query<?>>> implements Function0<List<? extends Query<?>>> {
      public DeleteAffectedQueries() {
        super(0);
      }

      @Override
      public final List<Query<?>> invoke() {
        return CollectionsKt.plus(CollectionsKt.plus(getDatabase(BleDeviceQueries.this).getBleDevicesQueries().getKnownDevicesQueries(),
            getDatabase(BleDeviceQueries.this).getBleDevicesQueries().getSelectAllQueries()),
            getDatabase(BleDeviceQueries.this).getBleDevicesQueries().getDeviceDetailsQueries());
      }
    }
    // Notify
    notifyQueries(-1837201810, new DeleteAffectedQueries());
  }

  /**
   * Static accessors let InsertDeviceBinder and the inner classes reach a given instance's
   * database and driver.
   */
  public static final WorkoutDatabase getDatabase(BleDeviceQueries queries) {
    return queries.database;
  }

  public static final SqlDriver getDriver(BleDeviceQueries queries) {
    return queries.driver;
  }

  /**
   * Query whose SQL takes an address; it keeps the address so each execute binds it afresh, and it
   * registers in deviceDetailsQueries through its superclass.
   */
  public final class DeviceDetailsQuery<T extends Object> extends Query<T> {
    public final String bleAddress;

    public DeviceDetailsQuery(String ble_address, Function1<? super SqlCursor, ? extends T> mapper) {
      // Java requires the superclass call first, so the null checks below run only after the Query
      // is built.
      super(BleDeviceQueries.this.getDeviceDetailsQueries(), mapper);
      if (ble_address == null) {
        throw new NullPointerException("ble_address cannot be null");
      }
      if (mapper == null) {
        throw new NullPointerException("mapper cannot be null");
      }
      this.bleAddress = ble_address;
    }

    public final String getBleAddress() {
      return this.bleAddress;
    }

    @Override
    public SqlCursor execute() {
      // Runs on every execute under identifier 1811960923; the anonymous Function1 binds the
      // stored address to placeholder 1 and returns Unit.
      return getDriver(BleDeviceQueries.this).executeQuery(1811960923, "SELECT\n    device_name,\n    type\nFROM ble_devices\nWHERE ble_address=?", 1, new Function1() {
        public void bind(SqlPreparedStatement executeQuery) {
          if (executeQuery == null) {
            throw new NullPointerException("$this$executeQuery cannot be null");
          }
          executeQuery.bindString(1, getBleAddress());
        }

        @Override
        public Object invoke(Object object) {
          this.bind((SqlPreparedStatement)object);
          return Unit.INSTANCE;
        }
      });
    }

    @Override
    public String toString() {
      // Names the query by its .sq file and label, the same file name the other queries use.
      return "BleDevices.sq:deviceDetailsForId";
    }
  }
}
