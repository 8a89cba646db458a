/*
 * Creates threads through another factory but wraps each task so it runs inside
 * SerialExecutor.runWithLocalQueue.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class WrappingThreadFactory implements ThreadFactory {
  public final ThreadFactory delegate;

  public WrappingThreadFactory(ThreadFactory delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    return delegate.newThread(() -> SerialExecutor.runWithLocalQueue(runnable));
  }
}
