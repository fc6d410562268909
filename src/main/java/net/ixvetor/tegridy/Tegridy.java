package net.ixvetor.tegridy;

import jakarta.validation.ConstraintViolation;
import jakarta.validation.ConstraintViolationException;
import jakarta.validation.Validation;
import jakarta.validation.Validator;
import jakarta.validation.ValidatorFactory;

import java.util.Set;

import net.ixvetor.tegridy.modification.Modify;

public class Tegridy {

  /**
   * Runs Bean Validation on input with a default factory built anew on every call. Returns
   * normally only when no constraint fails.
   */
  public static <T> void validate(T input) throws ConstraintViolationException {
    // create a new validator factory using the default validation configuration
    // from META-INF/validation.xml (if available)
    ValidatorFactory factory = Validation.buildDefaultValidatorFactory();

    // get the Validator instance related to the ValidatorFactory
    Validator validator = factory.getValidator();

    Set<ConstraintViolation<T>> errors = validator.validate(input);

    // If there are constraint violations, throw them as a ConstraintViolationException.
    if (errors.isEmpty()) {
      return;
    }

    throw new ConstraintViolationException(errors);
  }

  public static <T extends Modify> void validify(T input) throws ConstraintViolationException {
    // Modification runs before validation, so constraints check the modified values rather than
    // the raw input.
    input.modify();
    validate(input);
  }
}
