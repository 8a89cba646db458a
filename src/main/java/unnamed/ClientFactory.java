/*
 * Builds a QueryAdapters from the DefaultScheduler and FiveIntConverter singletons.
 */
package unnamed;

public final class ClientFactory {
   public static final QueryAdapters create() {
      return new QueryAdapters(DefaultScheduler.INSTANCE, FiveIntConverter.INSTANCE);
   }
}
