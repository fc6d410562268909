package net.ixvetor.tegridy;

import jakarta.validation.ConstraintViolation;
import jakarta.validation.ConstraintViolationException;
import jakarta.validation.Validation;
import jakarta.validation.Validator;
import jakarta.validation.ValidatorFactory;

import java.util.Set;

import net.ixvetor.tegridy.modification.Modify;

public class Tegridy {

  // one validator factory for all calls, using the default validation configuration
  // from META-INF/validation.xml (if available)
  private static final ValidatorFactory factory = Validation.buildDefaultValidatorFactory();

  /**
   * Runs Bean Validation on input with one default factory shared by all calls. Returns
   * normally only when no constraint fails.
   */
  public static <T> void validate(T input) throws ConstraintViolationException {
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
