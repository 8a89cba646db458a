/*
 * Contract for setting up an SqlDriver for a schema, plus options that pair an order number with
 * an action taking the driver.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlDriver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface Configurator {
  public SqlDriver configure(SqlDriver.Schema schema, Configurator.Option... options);

  public static final class Option {
    public final int order;
    public final Function1<SqlDriver, Unit> action;

    public Option(int order, Function1<? super SqlDriver, Unit> block) {
      Intrinsics.checkNotNullParameter(block, "block");
      this.order = order;
      // The cast narrows the contravariant function type accepted here to the stored field type;
      // the block itself is kept as given.
      this.action = (Function1<SqlDriver, Unit>)block;
    }

    public final int getOrder() {
      return this.order;
    }

    public final Function1<SqlDriver, Unit> getAction() {
      return this.action;
    }
  }
}
