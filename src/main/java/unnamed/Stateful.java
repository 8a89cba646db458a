/*
 * Exposes two boolean queries, readiness and activity, for implementers to answer.
 */
package unnamed;

public interface Stateful {
    boolean isReady();

    boolean isActive();
}
