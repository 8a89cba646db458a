/*
 * Deferred query that, when called, connects the database's driver and returns what queryRecords
 * yields for the three stored strings, so the work runs on whichever thread invokes call().
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DatabaseQueryTask implements Callable {
   public final Database database;
   public final String firstArgument;
   public final String secondArgument;
   public final String thirdArgument;

   public DatabaseQueryTask(Database database, String firstArgument, String secondArgument, String thirdArgument) {
      this.database = database;
      this.firstArgument = firstArgument;
      this.secondArgument = secondArgument;
      this.thirdArgument = thirdArgument;
   }

   @Override
   public final Object call() {
      // connect() is invoked on every call, before the query is issued.
      Database.getDriver(this.database).connect();
      return Database.getDriver(this.database).queries().queryRecords(this.firstArgument, this.secondArgument, this.thirdArgument);
   }
}
