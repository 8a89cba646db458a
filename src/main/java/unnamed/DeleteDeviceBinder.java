/*
 * Binds the address for the delete statement: the driver calls invoke with the prepared statement,
 * bind puts the stored address at placeholder 1, and invoke returns Unit.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlPreparedStatement;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DeleteDeviceBinder extends Lambda implements Function1 {
  public final String $bleAddress;

  public DeleteDeviceBinder(String str) {
    super(1);
    this.$bleAddress = str;
  }

  public final void bind(SqlPreparedStatement execute) {
    if (execute == null) {
      throw new NullPointerException("$this$execute cannot be null");
    }
    execute.bindString(1, this.$bleAddress);
  }

  @Override
  public Object invoke(Object p1) {
    bind((SqlPreparedStatement)p1);
    return Unit.INSTANCE;
  }
}
