package net.ixvetor.tegridy.validation.annotation;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.ixvetor.tegridy.validation.validator.CompareValidator;

/**
 * Requires the Comparable values of two fields to stand in the relation of the operator; it
 * passes when either is null.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Documented
@Repeatable(CompareList.class)
@Constraint(validatedBy = CompareValidator.class)
public @interface Compare {

  String message() default "{first} must be {operator} {second}";

  Class<?>[] groups() default {};

  Class<? extends Payload>[] payload() default {};

  String first();

  String second();

  Operator operator() default Operator.EQUAL;

  /** How the first value must compare to the second. */
  enum Operator {
    EQUAL, NOT_EQUAL, LESS_THAN, LESS_THAN_OR_EQUAL, GREATER_THAN, GREATER_THAN_OR_EQUAL
  }
}
