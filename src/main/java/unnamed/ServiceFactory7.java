/*
 * Creates a Service typed by the class object it receives, so T is fixed by that class argument.
 */
package unnamed;

public interface ServiceFactory7 {
  <T> Service<T> createService(Class<T> cls);
}
