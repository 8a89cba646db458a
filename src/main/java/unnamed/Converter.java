/*
 * Defines a one-way conversion from F to T that may throw IOException, plus a Factory whose hooks
 * supply converters for request bodies, response bodies and strings.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public interface Converter<F, T> {

    T convert(F value) throws IOException;

    public static abstract class Factory {
        /**
         * Both static helpers forward to TypeUtils, for subclasses that inspect generic types.
         */
        public static Type getParameterUpperBound(int index, ParameterizedType type) {
            Type bound = TypeUtils.getParameterUpperBound(index, type);
            return bound;
        }

        public static Class<?> getRawType(Type type) {
            Class<?> rawClass = TypeUtils.getRawType(type);
            return rawClass;
        }

        /**
         * Each hook returns null in this base class, and a subclass overrides only the ones it
         * supports.
         */
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
            return null;
        }

        public Converter<BaseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return null;
        }

        public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return null;
        }
    }
}
