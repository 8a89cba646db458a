/*
 * Captures a full generic Type, either from the type argument of a subclass or from an explicit
 * Type, and keeps its raw class and a hash cached at construction.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

@SuppressWarnings("unchecked")
public class TypeCapture<T> {

  public final Class<? super T> rawType;
  public final Type type;
  public final int hash;

  /**
   * Reads T from the type argument of the subclass.
   */
  public TypeCapture() {
    // Must run in a subclass that fixes T; for example, new TypeCapture<List<String>>(){} reads
    // List<String> from its superclass.
    this.type = getSuperTypeArgument(getClass());
    this.rawType = (Class<? super T>) com.google.gson.internal.a.k(this.type);
    this.hash = this.type.hashCode();
  }

  @SuppressWarnings("unchecked")
  public TypeCapture(Type type) {
    this.type = com.google.gson.internal.a.b(TypeChecks.checkNotNull(type));
    this.rawType = (Class<? super T>) com.google.gson.internal.a.k(this.type);
    this.hash = this.type.hashCode();
  }

  public static <T> TypeCapture<T> of(Class<T> type) {
    return new TypeCapture<T>(type);
  }

  public static TypeCapture<?> fromType(Type type) {
    return new TypeCapture<Object>(type);
  }

  /**
   * Gets the first type argument of the given class's generic superclass.
   */
  public static Type getSuperTypeArgument(Class<?> subclass) {
    Type superclass = subclass.getGenericSuperclass();
    // A plain Class superclass means no type argument was given, as with a direct new
    // TypeCapture(), so there is nothing to read.
    if (superclass instanceof Class) {
      throw new RuntimeException("Missing type parameter.");
    }
    ParameterizedType parameterized = (ParameterizedType) superclass;
    // Only the first type argument is used, and the cast requires the generic superclass to be
    // parameterized.
    return com.google.gson.internal.a.b(parameterized.getActualTypeArguments()[0]);
  }

  public final Class<? super T> getRawType() {
    return rawType;
  }


  public final Type getType() {
    return type;
  }

  @Override
  public final boolean equals(Object o) {
    // An instance of any TypeCapture subclass can match; the comparison of the two types is left
    // to the helper.
    return o instanceof TypeCapture<?>
        && com.google.gson.internal.a.f(type, ((TypeCapture<?>) o).type);
  }

  @Override
  public final int hashCode() {
    return this.hash;
  }

  @Override
  public final String toString() {
    return com.google.gson.internal.a.u(type);
  }
}
