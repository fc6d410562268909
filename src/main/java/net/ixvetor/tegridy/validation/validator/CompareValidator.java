/*
 * Reads the two named fields by reflection at validation time and maps the sign of
 * first.compareTo(second) onto the operator stored by initialize.
 */
package net.ixvetor.tegridy.validation.validator;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import net.ixvetor.tegridy.validation.annotation.Compare;

/**
 * Compares the two fields that a Compare names by compareTo; a null on either side passes.
 */
public class CompareValidator implements ConstraintValidator<Compare, Object> {

  private Compare compare;

  @Override
  public void initialize(Compare compare) {
    this.compare = compare;
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public boolean isValid(Object value, ConstraintValidatorContext context) {
    Comparable first = (Comparable) Fields.read(value, compare.first());
    Object second = Fields.read(value, compare.second());
    // A null on either side passes, so a missing value is left to other constraints such as
    // NotNull.
    if (first == null || second == null) {
      return true;
    }

    int result = first.compareTo(second);
    // With a="a" and b="b" the result is negative, so NOT_EQUAL, LESS_THAN and LESS_THAN_OR_EQUAL
    // hold and the other three fail. Every Operator constant needs a case here.
    return switch (compare.operator()) {
      case EQUAL -> result == 0;
      case NOT_EQUAL -> result != 0;
      case LESS_THAN -> result < 0;
      case LESS_THAN_OR_EQUAL -> result <= 0;
      case GREATER_THAN -> result > 0;
      case GREATER_THAN_OR_EQUAL -> result >= 0;
    };
  }
}
