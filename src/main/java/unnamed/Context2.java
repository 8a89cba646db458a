package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * A set of values keyed by {@link ContextKey}. Changed copies are made through a
 * {@link ContextBuilder}.
 *
 * @see ContextKey
 */
public final class Context2 {

    /** A key for identifying a value in a {@link Context2}. */
    public static final class ContextKey<T> {

        public final String name;

        public ContextKey(String name) {
            this.name = name;
        }

        /** Creates a new key with the given {@code name}. */
        public static <T> ContextKey<T> of(String name) {
            return new ContextKey<>(name);
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public static final Context2 EMPTY = new Context2(Collections.emptyMap());

    /**
     * Once a context holds this map, neither this class nor its builder changes it. The builder
     * copies before removing and drops its staging map after building.
     */
    public final Map<ContextKey<?>, Object> map;

    public Context2(Map<ContextKey<?>, Object> map) {
        this.map = map;
    }

    /** Returns a builder starting from the empty context. */
    public static ContextBuilder builder() {
        return new ContextBuilder(EMPTY);
    }

    /** Returns the value associated with {@code key}, or {@code null} if absent. */
    @SuppressWarnings("unchecked")
    public <T> T get(ContextKey<T> key) {
        return (T) map.get(key);
    }

    /** Returns a builder pre-populated with this context's entries, for adding or replacing keys. */
    public ContextBuilder toBuilder() {
        return new ContextBuilder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || Context2.class != o.getClass()) {
            return false;
        }
        Context2 context = (Context2) o;
        // Equal sizes let the loop check only one direction to prove equality.
        if (map.size() != context.map.size()) {
            return false;
        }

        for (Map.Entry<ContextKey<?>, Object> entry : map.entrySet()) {
            // containsKey is needed because get returns null both for a missing key and for a key
            // mapped to null.
            if (!context.map.containsKey((entry.getKey()))) {
                return false;
            }

            if (!h14.a(entry.getValue(), context.map.get(entry.getKey()))) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        // Summing per-entry hashes keeps the result independent of iteration order, as equals is.
        for (Map.Entry<ContextKey<?>, Object> contextKeyObjectEntry : map.entrySet()) {
            hashCode += h14.b(contextKeyObjectEntry.getKey(), contextKeyObjectEntry.getValue());
        }
        return hashCode;
    }

    @Override
    public String toString() {
        return map.toString();
    }

    /** Mutable builder for a {@link Context2}. */
    public static final class ContextBuilder {

        /** The context this builder is derived from. */
        public Context2 base;

        /** Lazily allocated staging area for pending mutations; {@code null} until first mutation. */
        public Map<ContextKey<?>, Object> mutableEntries;

        public ContextBuilder(Context2 base) {
            this.base = base;
        }

        /** Returns the staging map, allocating an empty one on first use. */
        public final Map<ContextKey<?>, Object> ensureMap(int additionalSize) {
            if (mutableEntries == null) {
                // IdentityHashMap compares keys by reference. This matches ContextKey, which does
                // not override equals, so two keys with the same name stay distinct.
                mutableEntries = new IdentityHashMap<>(additionalSize);
            }
            return mutableEntries;
        }

        public <T> ContextBuilder put(ContextKey<T> key, T value) {
            ensureMap(1).put(key, value);
            return this;
        }

        public <T> ContextBuilder remove(ContextKey<T> key) {
            // The map is copied before removing, so the current base map is left intact, including
            // EMPTY's immutable map. Nothing is copied when the key is absent.
            if (this.base.map.containsKey(key)) {
                Map<ContextKey<?>, Object> m = new IdentityHashMap<>(this.base.map);
                m.remove(key);
                this.base = new Context2(m);
            }

            if (this.mutableEntries != null) {
                // The staged value is dropped too, so build cannot bring the key back.
                this.mutableEntries.remove(key);
            }

            return this;
        }

        /** Merges the staged entries over the base entries and returns the resulting context. */
        public Context2 build() {
            // Staged values win, and a base entry is copied only when its key was not put. With
            // nothing staged the base is returned as is.
            if (mutableEntries != null) {
                for (Map.Entry<ContextKey<?>, Object> entry : this.base.map.entrySet()) {
                    if (!this.mutableEntries.containsKey(entry.getKey())) {
                        this.mutableEntries.put(entry.getKey(), entry.getValue());
                    }
                }
                this.base = new Context2(this.mutableEntries);
                // Cleared so later puts start a new map instead of altering the context just
                // returned.
                this.mutableEntries = null;
            }
            return this.base;
        }
    }
}
