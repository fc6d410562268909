package net.ixvetor.tegridy.validation.validator;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import net.ixvetor.tegridy.validation.annotation.RequiresNotNull;

/**
 * When the field that a RequiresNotNull names is not null, each of its required fields must not
 * be null.
 */
public class RequiresNotNullValidator implements ConstraintValidator<RequiresNotNull, Object> {

  private RequiresNotNull requiresNotNull;

  @Override
  public void initialize(RequiresNotNull requiresNotNull) {
    this.requiresNotNull = requiresNotNull;
  }

  @Override
  public boolean isValid(Object value, ConstraintValidatorContext context) {
    return Fields.requires(value, requiresNotNull.field(), requiresNotNull.requires(), false);
  }
}
