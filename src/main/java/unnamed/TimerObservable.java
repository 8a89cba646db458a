/*
 * Emits a single 0L to an observer after a delay. Subscribing creates a TimerEmitter, hands it to
 * the observer through c, then schedules the emitter on the scheduler; running it passes 0L to the
 * observer through b. The emitter holds the scheduled task's Disposable so that disposing the
 * emitter reaches that task.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimerObservable extends ub6<Long> {
  public final Scheduler scheduler;
  /**
   * Counted in unit, not necessarily in milliseconds.
   */
  public final long delayMillis;
  public final TimeUnit unit;

  public TimerObservable(long delayMillis, TimeUnit unit, Scheduler scheduler) {
    this.delayMillis = delayMillis;
    this.unit = unit;
    this.scheduler = scheduler;
  }

  @Override
  public void t(hc6<? super Long> observer) {
    TimerEmitter emitter = new TimerEmitter(observer);
    // The observer holds the emitter before the task is scheduled, so it has it before run can
    // fire.
    observer.c(emitter);
    emitter.setDisposable(scheduler.scheduleDirect(emitter, delayMillis, unit));
  }

  public static final class TimerEmitter extends AtomicReference<Disposable>
          implements Disposable, Runnable {
    public final hc6<? super Long> observer;

    public TimerEmitter(hc6<? super Long> observer) {
      this.observer = observer;
    }

    public void setDisposable(Disposable d) {
      DisposableHelper.Q(this, d);
    }

    @Override
    public void dispose() {
      DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
      return DisposableHelper.isDisposed(get());
    }

    @Override
    public void run() {
      observer.b(0L);
    }
  }
}
