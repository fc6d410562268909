/*
 * Builds a Booking and runs validify, which trims and cases its text fields before checking the
 * bean constraints and the class-level Compare. It then prints the Booking's form parts and query
 * parameters, and a second Booking is made to fail.
 */
import jakarta.validation.ConstraintViolationException;
import jakarta.validation.constraints.NotBlank;

import net.ixvetor.tegridy.Tegridy;
import net.ixvetor.tegridy.http.form.FormBody;
import net.ixvetor.tegridy.http.form.FormData;
import net.ixvetor.tegridy.http.queryparams.QueryParam;
import net.ixvetor.tegridy.http.queryparams.QueryParams;
import net.ixvetor.tegridy.modification.Modify;
import net.ixvetor.tegridy.modification.annotation.ModifyCapitalize;
import net.ixvetor.tegridy.modification.annotation.ModifyLowerCase;
import net.ixvetor.tegridy.modification.annotation.ModifyTrim;
import net.ixvetor.tegridy.validation.annotation.Compare;

/** Modifies and validates a good and a bad request, and turns the good one into HTTP parts. */
public class Example {

  @Compare(first = "from", second = "to", operator = Compare.Operator.LESS_THAN_OR_EQUAL)
  static class Booking implements Modify, FormBody, QueryParams {
    /**
     * Trimming and then capitalizing turns "  ada " into "Ada"; a name that trims to empty would
     * fail NotBlank.
     */
    @FormData("guest") @NotBlank @ModifyTrim @ModifyCapitalize String name = "  ada ";
    @FormData @ModifyTrim @ModifyLowerCase String email = " Ada@Example.ORG ";
    /**
     * The format applies to the value, not the key, so 3 is sent under the key from as day-3.
     */
    @FormData @QueryParam(formatKey = "day-%d") Integer from = 3;
    @FormData @QueryParam("until") Integer to = 5;
  }

  public static void main(String[] args) {
    Booking good = new Booking();
    Tegridy.validify(good);
    System.out.println("good: " + good.name + ", " + good.email);
    System.out.println("form parts: " + good.intoFormParts());
    System.out.println("query parameters: " + good.intoQueryParams());

    Booking bad = new Booking();
    bad.name = "   ";
    // 9 is above to=5, so Compare fails alongside NotBlank on the name that trims to empty.
    bad.from = 9;
    try {
      Tegridy.validify(bad);
    } catch (ConstraintViolationException e) {
      System.out.println("bad: " + e.getMessage());
    }
  }
}
