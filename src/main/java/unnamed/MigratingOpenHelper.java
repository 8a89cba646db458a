package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MigratingOpenHelper extends AndroidSqliteDriver.Callback {
   public final SqlDriver.Schema schema2;
   public final Configurator.Option[] callbacks2;

   public MigratingOpenHelper( SqlDriver.Schema schema, Configurator.Option[] callbacks) {
      super(schema);
      Intrinsics. checkNotNullParameter(schema, "schema");
      Intrinsics. checkNotNullParameter(callbacks, "callbacks");
      this.schema2 = schema;
      this.callbacks2 = callbacks;
   }

   @Override
   public void onOpen( SupportSQLiteDatabase db) {
      Intrinsics. checkNotNullParameter(db, "db");
      // SQLite leaves foreign key enforcement off per connection, so it is switched on once the
      // database is open: the migrations rebuild tables with it off, which the upgrade's own
      // transaction would keep them from doing.
      db. execSQL("PRAGMA foreign_keys=ON;");
   }

   @Override
   public void onUpgrade( SupportSQLiteDatabase db, int oldVersion, int newVersion) {
      Intrinsics. checkNotNullParameter(db, "db");
      // The rebuilds rename a table away and create it anew: references to it from other tables
      // must keep its name, as renames did before SQLite 3.26.
      db.execSQL("PRAGMA legacy_alter_table=ON");
      AndroidSqliteDriver wrapper = new AndroidSqliteDriver(db, 1);
      Configurator.Option[] callbacks = this.callbacks2;
      Collection matchingCallbacks = (Collection)(new ArrayList());

      for(Configurator.Option option : callbacks){
         int it = option.getOrder();
         // A callback is chosen when oldVersion <= order < newVersion; for example, upgrading 34
         // to 37 runs callbacks 35 and 36 but not 37.
         if (oldVersion <= it && it < newVersion) {
            matchingCallbacks.add(option);
         }
      }

      // Migrate the schema up to each callback's version, run the callback, then continue from there.
      for(Object item : CollectionsKt. sortedWith(matchingCallbacks, (java.util.Comparator)(new CallbackVersionComparator()))) {
         Configurator.Option callback = (Configurator.Option) item;
         // A callback sees the schema at order + 1; for example, starting at 30 with callback 35,
         // the schema migrates 30 to 36 and then the callback runs.
         this.schema2.migrate(wrapper, oldVersion, callback.getOrder() + 1);
         callback.getAction().invoke(wrapper);
         oldVersion = callback.getOrder() + 1;
      }

      // This is skipped when the last callback already left the schema at newVersion.
      if (oldVersion < newVersion) {
         this.schema2.migrate(wrapper, oldVersion, newVersion);
      }
      db.execSQL("PRAGMA legacy_alter_table=OFF");
   }
}
