package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention lets reflection read it on fields; both flags default to true.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Exposed {

    /**
     * @return `true` if the field should be included in serialization, `false` otherwise.
     */
    boolean serialize() default true;

    /**
     * @return `true` if the field should be included in deserialization, `false` otherwise.
     */
    boolean deserialize() default true;
}
