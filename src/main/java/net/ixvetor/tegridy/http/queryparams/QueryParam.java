package net.ixvetor.tegridy.http.queryparams;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation that marks the object field as a query parameter.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface QueryParam {

  /** The name of the property within the final URI. */
  String value() default "";

  /** Optionally format the parameter value using the provided format. */
  String formatKey() default "";
}
