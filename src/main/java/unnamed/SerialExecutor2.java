/*
 * Runs submitted tasks one at a time, in submission order, on an underlying executor. Each task is
 * wrapped so that, when it finishes or throws, the next queued task is handed on.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor2 implements Executor {

   public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
   public final Executor executor;
   public Runnable active;

   public SerialExecutor2(Executor executor) {
      this.executor = executor;
   }

   public synchronized void scheduleNext() {
      active = tasks.poll();
      if (active != null) {
         executor.execute(active);
      }
   }

   @Override
   public synchronized void execute(final Runnable command) {
      tasks.offer(
            new Runnable() {
            @Override
            public void run() {
               try {
                  command.run();
               } finally {
                  scheduleNext();
               }
            }
         }
      );
      // Starts the chain only when nothing is running; otherwise the running wrapper picks this
      // task up when it ends.
      if (active == null) {
         scheduleNext();
      }
   }
}
