/*
 * A Retrofit converter factory that picks a response converter from the target type and passes
 * request bodies through unchanged. A BaseBody target is returned as is when the Streaming
 * annotation is present, and is otherwise buffered and closed. Void and Unit targets close the
 * body and return null or Unit. Any other type gets null, which in Retrofit lets later factories
 * handle it.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import kotlin.Unit;

public final class RetrofitConverterFactory extends Converter.Factory {
    /**
     * Starts true. Nothing sets it back once it is cleared, so after one failed load of Unit this
     * factory never tries the Unit check again.
     */
    public boolean kotlinSupportEnabled = true;

    @Override
    public Converter<BaseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == BaseBody.class) {
            return ConverterUtils.containsAnnotation(annotations, Streaming.class) ? StreamingResponseConverter.INSTANCE : BufferedResponseConverter.INSTANCE;
        }
        if (type == Void.class) {
            return VoidResponseConverter.INSTANCE;
        }
        // If referencing Unit throws NoClassDefFoundError, the flag is cleared so later
        // calls skip the check and return null.
        if (this.kotlinSupportEnabled) {
            try {
                if (type == Unit.class) {
                    return UnitResponseConverter.INSTANCE;
                }
                return null;
            } catch (NoClassDefFoundError e) {
                this.kotlinSupportEnabled = false;
            }
        }
        return null;
    }

    /**
     * Returns the body still open, so reading and closing it is left to the caller.
     */
    public static final class StreamingResponseConverter implements Converter<BaseBody, BaseBody> {
        public static final StreamingResponseConverter INSTANCE = new StreamingResponseConverter();

        @Override
        public BaseBody convert(BaseBody body) {
            return body;
        }
    }

    public static final class BufferedResponseConverter implements Converter<BaseBody, BaseBody> {
        public static final BufferedResponseConverter INSTANCE = new BufferedResponseConverter();

        /**
         * Returns what ConverterUtils.buffer produces from the body. The finally block closes the
         * body whether buffering succeeds or throws.
         */
        @Override
        public BaseBody convert(BaseBody body) {
            try {
                return ConverterUtils.buffer(body);
            } finally {
                body.close();
            }
        }
    }

    public static final class VoidResponseConverter implements Converter<BaseBody, Void> {
        public static final VoidResponseConverter INSTANCE = new VoidResponseConverter();

        /**
         * Closes the body without reading it, since a Void result carries no value.
         */
        @Override
        public Void convert(BaseBody body) {
            body.close();
            return null;
        }
    }

    public static final class UnitResponseConverter implements Converter<BaseBody, Unit> {
        public static final UnitResponseConverter INSTANCE = new UnitResponseConverter();

        /**
         * Same as the Void case, but returns the Unit singleton, which Kotlin callers expect
         * instead of null.
         */
        @Override
        public Unit convert(BaseBody body) {
            body.close();
            return Unit.INSTANCE;
        }
    }

    public static final class RequestBodyConverter implements Converter<RequestBody, RequestBody> {
        public static final RequestBodyConverter INSTANCE = new RequestBodyConverter();

        @Override
        public RequestBody convert(RequestBody requestBody) {
            return requestBody;
        }
    }

    public static final class ToStringConverter implements Converter<Object, String> {
        public static final ToStringConverter INSTANCE = new ToStringConverter();

        /**
         * A null argument throws NullPointerException here.
         */
        @Override
        public String convert(Object obj) {
            return obj.toString();
        }
    }

    /**
     * Matches any type whose raw class is RequestBody or a subclass of it, and returns null for
     * all other types.
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        if (RequestBody.class.isAssignableFrom(ConverterUtils.getRawType(type))) {
            return RequestBodyConverter.INSTANCE;
        }
        return null;
    }
}
