/*
 * Declares a repeatable class-level constraint checked by RequiresNotNullValidator, which reads
 * the named fields by reflection, superclass fields included.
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

import net.ixvetor.tegridy.validation.validator.RequiresNotNullValidator;

/**
 * When the field is not null, each of the required fields must not be null either.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Documented
@Repeatable(RequiresNotNullList.class)
@Constraint(validatedBy = RequiresNotNullValidator.class)
public @interface RequiresNotNull {

  // The requires array is printed in brackets, for example "[b, c] must not be null when a is
  // set".
  String message() default "{requires} must not be null when {field} is set";

  Class<?>[] groups() default {};

  Class<? extends Payload>[] payload() default {};

  // While this field is null, the constraint passes whatever the required fields hold.
  String field();

  String[] requires();
}
