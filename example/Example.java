import jakarta.validation.ConstraintViolation;
import jakarta.validation.ConstraintViolationException;
import jakarta.validation.constraints.NotBlank;

import net.ixvetor.tegridy.Tegridy;
import net.ixvetor.tegridy.http.form.FormBody;
import net.ixvetor.tegridy.http.form.FormData;
import net.ixvetor.tegridy.modification.Modify;
import net.ixvetor.tegridy.modification.annotation.ModifyCapitalize;
import net.ixvetor.tegridy.modification.annotation.ModifyLowerCase;
import net.ixvetor.tegridy.modification.annotation.ModifyTrim;
import net.ixvetor.tegridy.validation.annotation.Compare;

/** Modifies and validates a good and a bad request, then turns the good one into form parts. */
public class Example {

  @Compare(first = "from", second = "to", operator = Compare.Operator.LESS_THAN_OR_EQUAL)
  static class Booking implements Modify, FormBody {
    @FormData("guest") @NotBlank @ModifyTrim @ModifyCapitalize String name;
    @FormData @ModifyTrim @ModifyLowerCase String email;
    @FormData Integer from;
    @FormData Integer to;

    Booking(String name, String email, Integer from, Integer to) {
      this.name = name;
      this.email = email;
      this.from = from;
      this.to = to;
    }
  }

  public static void main(String[] args) {
    Booking good = new Booking("  ada ", " Ada@Example.ORG ", 3, 5);
    Tegridy.validify(good);
    System.out.println("good: " + good.name + ", " + good.email);
    System.out.println("form parts: " + good.intoFormParts());

    try {
      Tegridy.validify(new Booking("   ", "x@example.org", 9, 2));
    } catch (ConstraintViolationException e) {
      for (ConstraintViolation<?> violation : e.getConstraintViolations()) {
        System.out.println("bad: [" + violation.getPropertyPath() + "] " + violation.getMessage());
      }
    }
  }
}
