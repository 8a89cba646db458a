package unnamed;

import java.lang.reflect.Type;

public final class PrimitiveTypes {
  /** Returns true if type is a primitive. */
  public static boolean isPrimitiveClass(Type type) {
    // Only raw Class objects can be primitive. A parameterized or other Type implementation always
    // returns false.
    return (type instanceof Class<?>) && ((Class<?>) type).isPrimitive();
  }

  /**
   * Translates the primitive type into the corresponding wrapper type; any other type is returned
   * unchanged.
   */
  @SuppressWarnings("unchecked")
  public static <T> Class<T> toBoxedClass(Class<T> type) {
    if (type == Integer.TYPE) {
      return (Class<T>) Integer.class;
    }
    if (type == Float.TYPE) {
      return (Class<T>) Float.class;
    }
    if (type == Byte.TYPE) {
      return (Class<T>) Byte.class;
    }
    if (type == Double.TYPE) {
      return (Class<T>) Double.class;
    }
    if (type == Long.TYPE) {
      return (Class<T>) Long.class;
    }
    if (type == Character.TYPE) {
      return (Class<T>) Character.class;
    }
    if (type == Boolean.TYPE) {
      return (Class<T>) Boolean.class;
    }
    if (type == Short.TYPE) {
      return (Class<T>) Short.class;
    }
    // void is boxed too, so callers can receive Void.class.
    if (type == Void.TYPE) {
      return (Class<T>) Void.class;
    }
    // Any non-primitive class, including wrappers, comes back as the same Class object.
    return type;
  }
}
