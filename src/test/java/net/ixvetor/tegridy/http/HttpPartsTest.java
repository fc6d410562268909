/*
 * Tests how one object feeds both intoFormParts and intoQueryParams, each of which reads only its
 * own annotation.
 */
package net.ixvetor.tegridy.http;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.ixvetor.tegridy.http.form.FormBody;
import net.ixvetor.tegridy.http.form.FormData;
import net.ixvetor.tegridy.http.queryparams.QueryParam;
import net.ixvetor.tegridy.http.queryparams.QueryParams;
import org.junit.jupiter.api.Test;

class HttpPartsTest {

  static class Request implements FormBody, QueryParams {
    @FormData @QueryParam("q") private Integer number = 7;
    @FormData("custom") String string = "value";
    /**
     * The null element is dropped, leaving "a" and "b"; without a QueryParam the array stays out
     * of the query.
     */
    @FormData("array") String[] array = {"a", null, "b"};
    /**
     * The format pads only the query values, to "001" and "022"; the form gets "1" and "22".
     */
    @FormData @QueryParam(formatKey = "%03d") List<Integer> list = Arrays.asList(1, null, 22);
    /**
     * The field is null, so its key is absent from both maps.
     */
    @FormData @QueryParam String absent;
    String ignored = "ignored";
  }

  @Test
  void intoFormPartsKeysByAnnotationOrFieldNameAndSpreadsArraysAndCollections() {
    assertEquals(
        Map.of("number", List.of(7), "custom", List.of("value"), "array", List.of("a", "b"),
            "list", List.of("1", "22")),
        new Request().intoFormParts());
  }

  @Test
  void intoQueryParamsKeysByAnnotationOrFieldNameAndFormatsEachValue() {
    assertEquals(Map.of("q", List.of("7"), "list", List.of("001", "022")), new Request().intoQueryParams());
  }
}
