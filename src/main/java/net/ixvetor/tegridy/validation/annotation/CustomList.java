/*
 * Holds several Custom annotations together on one class or annotation type, readable at runtime
 * and listed in generated Javadoc.
 */
package net.ixvetor.tegridy.validation.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Documented
public @interface CustomList {
  Custom[] value();
}
