/*
 * Validates records that carry repeated Compare, Custom, RequiresNotNull and RequiresNull
 * constraints, and compares the set of violation messages with the expected set.
 */
package net.ixvetor.tegridy.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import jakarta.validation.ConstraintViolation;
import jakarta.validation.ConstraintViolationException;

import java.util.Arrays;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.ixvetor.tegridy.Tegridy;
import net.ixvetor.tegridy.validation.annotation.Compare;
import net.ixvetor.tegridy.validation.annotation.Compare.Operator;
import net.ixvetor.tegridy.validation.annotation.Custom;
import net.ixvetor.tegridy.validation.annotation.RequiresNotNull;
import net.ixvetor.tegridy.validation.annotation.RequiresNull;
import org.junit.jupiter.api.Test;

class ClassConstraintsTest {

  static class NotX implements Predicate<Pair> {
    public boolean test(Pair pair) {
      return !"x".equals(pair.a());
    }
  }

  /**
   * Six Compare constraints on the same pair cover every operator, so each non-null pair fails
   * exactly the three that disagree with the sign of a.compareTo(b).
   */
  @Compare(first = "a", second = "b")
  @Compare(first = "a", second = "b", operator = Operator.NOT_EQUAL)
  @Compare(first = "a", second = "b", operator = Operator.LESS_THAN)
  @Compare(first = "a", second = "b", operator = Operator.LESS_THAN_OR_EQUAL)
  @Compare(first = "a", second = "b", operator = Operator.GREATER_THAN)
  @Compare(first = "a", second = "b", operator = Operator.GREATER_THAN_OR_EQUAL)
  @Custom(NotX.class)
  record Pair(String a, String b) {
  }

  @RequiresNotNull(field = "a", requires = {"b", "c"})
  @RequiresNull(field = "b", requires = "c")
  record Triple(String a, String b, String c) {
  }

  static Set<String> violations(Object input) {
    try {
      Tegridy.validate(input);
      return Set.of();
    } catch (ConstraintViolationException e) {
      // Messages are collected into a set, so the tests check which constraints failed, not their
      // order.
      return e.getConstraintViolations().stream().map(ConstraintViolation::getMessage).collect(Collectors.toSet());
    }
  }

  static Set<String> failing(String... operators) {
    // Builds messages in the default Compare form, for example "a must be EQUAL b".
    return Arrays.stream(operators).map(operator -> "a must be " + operator + " b").collect(Collectors.toSet());
  }

  @Test
  void compareChecksEachRepeatedOperatorAndCustomItsPredicate() {
    assertEquals(failing("EQUAL", "GREATER_THAN", "GREATER_THAN_OR_EQUAL"), violations(new Pair("a", "b")));
    // "b" against "b" compares to 0, which fails NOT_EQUAL, LESS_THAN and GREATER_THAN.
    assertEquals(failing("NOT_EQUAL", "LESS_THAN", "GREATER_THAN"), violations(new Pair("b", "b")));
    assertEquals(failing("EQUAL", "LESS_THAN", "LESS_THAN_OR_EQUAL"), violations(new Pair("c", "b")));
    // A null a passes every Compare, and NotX passes because a is not "x".
    assertEquals(Set.of(), violations(new Pair(null, "b")));
    // A null b makes every Compare pass, which leaves only the Custom failure.
    assertEquals(Set.of("must pass " + NotX.class), violations(new Pair("x", null)));
  }

  @Test
  void requiresChecksEachRequiredFieldOnlyWhenTheFieldIsSet() {
    assertEquals(Set.of(), violations(new Triple(null, null, "c")));
    // a is set while c is null, so RequiresNotNull fails; b is set with c null, which satisfies
    // RequiresNull.
    assertEquals(Set.of("[b, c] must not be null when a is set"), violations(new Triple("a", "b", null)));
    assertEquals(Set.of("[c] must be null when b is set"), violations(new Triple(null, "b", "c")));
  }
}
