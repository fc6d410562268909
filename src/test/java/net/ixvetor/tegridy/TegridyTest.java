/*
 * Tests that validate only checks, that validify modifies first, and that modify applies each
 * modification annotation in the order written, custom and nested ones included.
 */
package net.ixvetor.tegridy;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import jakarta.validation.ConstraintViolationException;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.Size;

import net.ixvetor.tegridy.modification.Modifier;
import net.ixvetor.tegridy.modification.Modify;
import net.ixvetor.tegridy.modification.annotation.ModifyCapitalize;
import net.ixvetor.tegridy.modification.annotation.ModifyCustom;
import net.ixvetor.tegridy.modification.annotation.ModifyLowerCase;
import net.ixvetor.tegridy.modification.annotation.ModifyNested;
import net.ixvetor.tegridy.modification.annotation.ModifyTrim;
import net.ixvetor.tegridy.modification.annotation.ModifyUpperCase;
import org.junit.jupiter.api.Test;

class TegridyTest {

  static class Name implements Modify {
    /**
     * modify skips NotBlank and Size because they lie outside the modification annotation package.
     */
    @NotBlank @Size(max = 1) @ModifyTrim String name;

    Name(String name) {
      this.name = name;
    }
  }

  static class Twice implements Modifier<Integer> {
    public Integer doModify(Integer input) {
      return input * 2;
    }
  }

  static class Request implements Modify {
    /**
     * The order matters. Trimming " ab" first gives "ab" and then "Ab"; capitalizing first would
     * hit the leading space and end as "ab".
     */
    @ModifyTrim @ModifyCapitalize String trimFirst = " ab";
    @ModifyUpperCase String upper = "ab";
    @ModifyLowerCase String lower = "AB";
    /**
     * The field is private on purpose, since modify opens it with setAccessible; 21 becomes 42.
     */
    @ModifyCustom(Twice.class) private Integer number = 21;
    /**
     * ModifyNested calls the nested object's own modify, which trims " n " to "n".
     */
    @ModifyNested Name nested = new Name(" n ");
    /**
     * A null value is skipped, so the field stays null.
     */
    @ModifyTrim String none;
  }

  @Test
  void validateThrowsOnlyWhenAConstraintFails() {
    assertThrows(ConstraintViolationException.class, () -> Tegridy.validate(new Name(" ")));
    assertDoesNotThrow(() -> Tegridy.validate(new Name("x")));
  }

  @Test
  void validifyModifiesBeforeItValidates() {
    // " x " has three characters and breaks Size(max = 1) until validify trims it to "x".
    assertThrows(ConstraintViolationException.class, () -> Tegridy.validate(new Name(" x ")));
    assertDoesNotThrow(() -> Tegridy.validify(new Name(" x ")));
  }

  @Test
  void modifyAppliesEachAnnotationInOrder() {
    Request request = new Request();
    request.modify();
    assertEquals("Ab", request.trimFirst);
    assertEquals("AB", request.upper);
    assertEquals("ab", request.lower);
    assertEquals(42, request.number);
    assertEquals("n", request.nested.name);
    assertNull(request.none);
  }
}
