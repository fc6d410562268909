/*
 * Declares a class-level constraint whose value names a Predicate class; CustomValidator builds an
 * instance through its no-argument constructor and hands it the whole object.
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
import java.util.function.Predicate;

import net.ixvetor.tegridy.validation.validator.CustomValidator;

/**
 * Names the Predicate class that tests the whole object; false is a violation. It mirrors
 * ModifyCustom.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Documented
@Repeatable(CustomList.class)
@Constraint(validatedBy = CustomValidator.class)
public @interface Custom {

  // The class goes into the message through its toString, which gives "must pass class" followed
  // by the class name.
  String message() default "must pass {value}";

  Class<?>[] groups() default {};

  Class<? extends Payload>[] payload() default {};

  Class<? extends Predicate<?>> value();
}
