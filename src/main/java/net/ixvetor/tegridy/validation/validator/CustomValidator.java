/*
 * Creates the Predicate once per constraint in initialize and reuses it for each object validated.
 */
package net.ixvetor.tegridy.validation.validator;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.util.function.Predicate;

import net.ixvetor.tegridy.validation.annotation.Custom;
import org.springframework.util.ReflectionUtils;

/**
 * Tests the whole object with a new instance of the Predicate class that a Custom names.
 */
public class CustomValidator implements ConstraintValidator<Custom, Object> {

  private Predicate<Object> predicate;

  @Override
  @SuppressWarnings("unchecked")
  public void initialize(Custom custom) {
    try {
      // The named class needs an accessible no-argument constructor, and any reflective failure is
      // rethrown unchecked.
      predicate =
          (Predicate<Object>) ReflectionUtils.accessibleConstructor(custom.value()).newInstance();
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public boolean isValid(Object value, ConstraintValidatorContext context) {
    // A false result is reported with the Custom message.
    return predicate.test(value);
  }
}
