/*
 * When called, runs the owner Database store's thread check and then returns whatever its data
 * access loads for key.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ContentFetchTask implements Callable {
  public final Database owner;
  public final String key;

  public ContentFetchTask(Database owner, String key) {
      super();
      this.owner = owner;
      this.key = key;
  }

  @Override
  public final Object call() {
      Database.getStore(this.owner).checkThread();
      return Database.getStore(this.owner).getDataAccess().load(this.key);
  }
}
