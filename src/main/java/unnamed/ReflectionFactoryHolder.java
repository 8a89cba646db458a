/*
 * Picks a Kotlin reflection factory once, during class initialization. It loads the full
 * implementation by name, or falls back to the base factory. Each static method forwards to that
 * single shared factory.
 */
package unnamed;

import kotlin.reflect.KClass;

@SuppressWarnings("unused")
public class ReflectionFactoryHolder {
  public static final ReflectionFactoryBase factory;
  /**
   * One shared zero-length array, so callers need not allocate a new one for each empty result.
   */
  public static final KClass[] EMPTY_KLASS_ARRAY = new KClass[0];

  static {
    ReflectionFactoryBase factoryImpl = null;
    try {
      // Uses reflection so that the class has no compile-time dependency on the full reflection
      // library. Any of the four caught exceptions leaves factoryImpl null, which selects the
      // fallback below.
      factoryImpl = (ReflectionFactoryBase) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
    } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
    }
    // Falls back to the base factory when the full reflection implementation is absent
    factory = factoryImpl == null ? new ReflectionFactoryBase() : factoryImpl;
  }
  
  public static ResultSource2 getTypeOfReference(final fb2 type) {
    return factory.getTypeOfReference(type);
  }
  
  public static KClass getKotlinClass(final Class c) {
    return factory.getKotlinClass(c);
  }
  
  public static KClassWithMetadata getKotlinClassWithMetadata(final Class c) {
    return factory.getKotlinClassWithMetadata(c, "");
  }
  
  public static AnimatableValueSource getFunctionReference(final PropertyGetterReference reference) {
    return factory.getFunctionReference(reference);
  }
  
  public static MutablePropertyAccessor getMutableProperty(final ol4 property) {
    return factory.getMutableProperty(property);
  }
  
  public static PropertyAccessor getPropertyReference(final ReflectiveProperty property) {
    return factory.getPropertyReference(property);
  }
  
  public static String renderType(final eb2 type) {
    return factory.renderType(type);
  }
  
  public static String renderLambda(final j63 lambda) {
    return factory.renderLambda(lambda);
  }
}
