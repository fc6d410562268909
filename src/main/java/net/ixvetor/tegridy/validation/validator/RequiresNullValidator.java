package net.ixvetor.tegridy.validation.validator;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import net.ixvetor.tegridy.validation.annotation.RequiresNull;

/**
 * When the field that a RequiresNull names is not null, each of its required fields must be null.
 */
public class RequiresNullValidator implements ConstraintValidator<RequiresNull, Object> {

  private RequiresNull requiresNull;

  @Override
  public void initialize(RequiresNull requiresNull) {
    this.requiresNull = requiresNull;
  }

  @Override
  public boolean isValid(Object value, ConstraintValidatorContext context) {
    return Fields.requires(value, requiresNull.field(), requiresNull.requires(), true);
  }
}
