package unnamed;

/**
 * Deferred call: asking for its value runs process on the target with the stored index and returns
 * null, and every getValue repeats that call.
 */
public final class IndexedActionCall implements ValueProvider {
    public final PackIndex target;
    public final int index;

    public IndexedActionCall(PackIndex target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object getValue() {
        this.target.process(this.index);
        return null;
    }
}
