/*
 * Empty GenericModule implementation with a no-argument constructor and no state or behaviour.
 */
package unnamed;

public class BaseTracked implements GenericModule {
    public BaseTracked() {}
}
