/*
 * Declares the opposite of RequiresNotNull, checked by RequiresNullValidator: once the field is
 * set, every field listed in requires must be null.
 */
package net.ixvetor.tegridy.validation.annotation;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.ixvetor.tegridy.validation.validator.RequiresNullValidator;

/**
 * When the field is not null, each of the required fields must be null.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Documented
@Repeatable(RequiresNullList.class)
@Constraint(validatedBy = RequiresNullValidator.class)
public @interface RequiresNull {

  // With field b and requires c, setting both b and c gives "[c] must be null when b is set".
  String message() default "{requires} must be null when {field} is set";

  Class<?>[] groups() default {};

  Class<? extends Payload>[] payload() default {};

  String field();

  // An empty array always passes, because allMatch over no names is true.
  String[] requires();
}
