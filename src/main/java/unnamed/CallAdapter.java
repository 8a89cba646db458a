/*
 * Converts a Call2<R> into a value of type T through adapt. Factory decides from a return type,
 * annotations and Retrofit which adapter to supply, and passes raw-type and type-argument lookups
 * to TypeUtils.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public interface CallAdapter<R, T> {

    public abstract class Factory {
        public static Class<?> getRawType(Type type) {
            return TypeUtils.getRawType(type);
        }

        public static Type getParameterUpperBound(int index, ParameterizedType type) {
            return TypeUtils.getParameterUpperBound(index, type);
        }

        public abstract CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit);
    }

    Type getResponseType();

    T adapt(Call2<R> call);
}
