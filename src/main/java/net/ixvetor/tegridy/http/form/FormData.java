package net.ixvetor.tegridy.http.form;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation that marks the object field as a form data field.
 *
 * @see FormBody
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FormData {

  /** The name of the property within the final form. */
  String value() default "";
}
