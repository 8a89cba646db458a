/*
 * Wraps a Java Class as a KClassProvider whose equality and hash come only from that class; the
 * module name is checked for null but not stored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JvmClassReference implements KClassProvider {

    public final Class<?> jClass;

    public JvmClassReference(Class<?> jClass, String moduleName) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        this.jClass = jClass;
    }

    @Override
    public Class<?> getJClass() {
        return this.jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JvmClassReference &&
                Intrinsics.areEqual(getJClass(), ((JvmClassReference) other).getJClass());
    }

    @Override
    public int hashCode() {
        return getJClass().hashCode();
    }

    @Override
    public String toString() {
        // Appends a note that Kotlin reflection is not available to the class's own text.
        return Intrinsics.stringPlus(getJClass().toString(), " (Kotlin reflection is not available)");
    }
}
