/*
 * Marker annotation with no members, kept at runtime so reflection can see it, and allowed only on
 * fields and methods.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.FIELD, ElementType.METHOD})
public @interface FieldOrMethodAnnotation {

}
