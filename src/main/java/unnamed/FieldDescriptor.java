/*
 * Pairs a field name with annotations keyed by their annotation type, built through Builder or
 * of(). Equality and hashing use both the name and the annotation map, so two descriptors with the
 * same name but different annotations are not equal.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {

    public final String name;

    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Looks up by exact annotation type and returns null when none was added. The unchecked cast
     * holds for maps filled by addProperty, which keys each annotation by its own
     * annotationType().
     */
    public <T extends Annotation> T getProperty(Class<T> type) {
        return (T) properties.get(type);
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof FieldDescriptor)) return false;
        FieldDescriptor that = (FieldDescriptor) object;
        return (this.name.equals(that.name) && (this.properties.equals(that.properties)));
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + properties.hashCode();
    }

    @Override
    public String toString() {
        return "FieldDescriptor{" + "name=" + name + ", properties=" + properties.values() + "}";
    }

    public static final class Builder {

        public final String name;

        public Map<Class<?>, Object> properties = null;

        public Builder(String name) {
            this.name = name;
        }
        /**
         * Copies the collected map and wraps the copy as unmodifiable, so later addProperty calls
         * on this builder leave descriptors already built unchanged; with nothing added it uses
         * the shared empty map.
         */
        public FieldDescriptor build() {
            return new FieldDescriptor(
                    name, properties == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(properties)));
        }

        public <T extends Annotation> Builder addProperty(T annotation) {
            if (this.properties == null) {
                this.properties = new HashMap<>();
            }
            // A second annotation of the same type replaces the first.
            properties.put(annotation.annotationType(), annotation);
            return this;
        }
    }

    public static Builder builder(String fieldName) {
        return new Builder(fieldName);
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }
}
