package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class ExecutorProvider {

  /**
   * Creates a new serial executor backed by a single background thread.
   * 
   * @return a serial executor
   */
  public static Executor getSerialExecutor() {
    // Every call starts a new single-thread executor. Nothing here shuts it down.
    Executor executorService = Executors.newSingleThreadExecutor();
    return new SerialExecutor(executorService);
  }
}
