/*
 * Collects optional thread settings and builds a ThreadFactory that applies them to each thread
 * made by a backing factory. buildThreadFactory copies the builder's fields into locals when it
 * runs, so setters called later do not change factories already built. Unset settings are left as
 * the backing factory made them.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class ThreadFactoryBuilder {
   public String nameFormat = null;
   public Boolean daemon = null;
   public Integer priority = null;
   public Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
   public ThreadFactory threadFactory = null;

   public static String format(String format, Object[] args) {
      return formatRoot(format, args);
   }

   public static ThreadFactory buildThreadFactory(ThreadFactoryBuilder builder) {
      final String nameFormat = builder.nameFormat;
      final Boolean daemon = builder.daemon;
      final Integer priority = builder.priority;
      final Thread.UncaughtExceptionHandler uncaughtExceptionHandler = builder.uncaughtExceptionHandler;
      ThreadFactory threadFactory = builder.threadFactory;
      final ThreadFactory backingThreadFactory;
      if (threadFactory == null) {
         backingThreadFactory = Executors.defaultThreadFactory();
      } else {
         backingThreadFactory = threadFactory;
      }

      final AtomicLong count;
      // A counter exists only when a name format is set, and each built factory has its own,
      // starting at 0.
      if (nameFormat != null) {
         count = new AtomicLong(0L);
      } else {
         count = null;
      }

      return new ThreadFactory() {
         @Override
         public Thread newThread(Runnable runnable) {
            Thread thread = backingThreadFactory.newThread(runnable);
            String format = nameFormat;
            if (format != null) {
               // Threads are numbered in creation order: with the format worker-%d they are named
               // worker-0, worker-1 and so on.
               Object[] args = new Object[1];
               AtomicLong counter = count;
               Objects.requireNonNull(counter);
               args[0] = counter.getAndIncrement();
               thread.setName(ThreadFactoryBuilder.format(format, args));
            }

            Boolean isDaemon = daemon;
            if (isDaemon != null) {
               thread.setDaemon(isDaemon);
            }

            Integer threadPriority = priority;
            if (threadPriority != null) {
               thread.setPriority(threadPriority);
            }

            Thread.UncaughtExceptionHandler handler = uncaughtExceptionHandler;
            if (handler != null) {
               thread.setUncaughtExceptionHandler(handler);
            }

            return thread;
         }
      };
   }

   /**
    * Locale.ROOT keeps the numbers in thread names independent of the device's default locale.
    */
   public static String formatRoot(String format, Object... args) {
      return String.format(Locale.ROOT, format, args);
   }

   public ThreadFactory build() {
      return buildThreadFactory(this);
   }

   public ThreadFactoryBuilder setDaemon(boolean daemon) {
      this.daemon = daemon;
      return this;
   }

   /**
    * The format is stored only after the test call succeeds, so an invalid format leaves the
    * previous one in place.
    */
   public ThreadFactoryBuilder setNameFormat(String nameFormat) {
      // fails early on an invalid format
      formatRoot(nameFormat, 0);
      this.nameFormat = nameFormat;
      return this;
   }
}
