/*
 * Holder of a source and an enabled flag; both are null until assigned.
 */
package unnamed;

public final class StateHolder2 {

    public ha<?> source;

    public sx6<Boolean> enabled;

    public final ha<?> getSource() {
        return this.source;
    }

    public final sx6<Boolean> getEnabled() {
        return this.enabled;
    }
}
