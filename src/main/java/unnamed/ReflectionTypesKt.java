/*
 * Reflection helpers that reduce generic Type objects to something usable. getParameterUpperBound
 * picks one type argument of a parameterized type and replaces a wildcard with its first upper
 * bound. toRawClass reduces a Type to its erased Class, recursing through parameterized, array and
 * wildcard types.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import kotlin.jvm.internal.Intrinsics;

public final class ReflectionTypesKt {
    public static final Type getParameterUpperBound(ParameterizedType $this$getParameterUpperBound, int index) {
        Intrinsics.checkParameterIsNotNull($this$getParameterUpperBound, "$this$getParameterUpperBound");
        // Rejects negative or too-large indexes with a message that names the valid range; for
        // example, index 2 on Map<K, V> reports [0,2).
        if (index < 0 || index >= $this$getParameterUpperBound.getActualTypeArguments().length) {
            throw new IllegalArgumentException("Index " + index + " not in range [0," + $this$getParameterUpperBound.getActualTypeArguments().length + ") for " + $this$getParameterUpperBound);
        }
        Type paramType = $this$getParameterUpperBound.getActualTypeArguments()[index];
        if (!(paramType instanceof WildcardType)) {
            Intrinsics.checkExpressionValueIsNotNull(paramType, "paramType");
            return paramType;
        }
        // Only the first upper bound is used; for "? super Foo" the upper bound is Object, so
        // Object is returned.
        Intrinsics.checkExpressionValueIsNotNull(((WildcardType) paramType).getUpperBounds()[0], "paramType.upperBounds[0]");
        Type type = ((WildcardType) paramType).getUpperBounds()[0];
        return type;
    }

    public static final Class<?> toRawClass(Type type) {
        Class<?> clazz;
        Intrinsics.checkParameterIsNotNull(type, "type");
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            Type rawType = ((ParameterizedType) type).getRawType();
            // A raw type that is not a Class causes an IllegalArgumentException below.
            if (!(rawType instanceof Class)) {
                clazz = null;
            } else {
                clazz = (Class) rawType;
            }
            if (clazz == null) {
                throw new IllegalArgumentException();
            }
            return clazz;
        } else if (type instanceof GenericArrayType) {
            Type componentType = ((GenericArrayType) type).getGenericComponentType();
            Intrinsics.checkExpressionValueIsNotNull(componentType, "componentType");
            Class<?> rawClass = toRawClass(componentType);
            // A zero-length array is created only to obtain the array class; for example,
            // List<String>[] becomes List[].class.
            Object newInstance = Array.newInstance(rawClass, 0);
            return newInstance.getClass();
        } else if (type instanceof TypeVariable) {
            // Type variables map to Object here, ignoring any declared bounds.
            return Object.class;
        } else {
            if (!(type instanceof WildcardType)) {
                // Reached only for Type implementations outside the five kinds handled here.
                throw new IllegalStateException(("Expected a Class, ParameterizedType, or GenericArrayType, but <" + type + "> is of type " + type.getClass().getName()).toString());
            }
            Type upperBound = ((WildcardType) type).getUpperBounds()[0];
            Intrinsics.checkExpressionValueIsNotNull(upperBound, "type.upperBounds[0]");
            // Wildcards resolve through their first upper bound, so "? extends Number" yields
            // Number and "?" yields Object.
            return toRawClass(upperBound);
        }
    }
}
