/*
 * Callable that, each time it runs, reads the source's data field at that moment and wraps it in a
 * new SnapshotResult.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SnapshotCallable implements Callable<SnapshotResult> {
  public final SnapshotSource source;

  public SnapshotCallable(SnapshotSource source) {
    this.source = source;
  }

  @Override
  public final SnapshotResult call() {
    SnapshotSource source = this.source;
    return new SnapshotResult(source.data);
  }
}
