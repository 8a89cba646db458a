/*
 * Contract that turns a Resolution.Request into a Resolution.
 */
package unnamed;

public interface Resolver {
    Resolution resolve(Resolution.Request loadData);
}
