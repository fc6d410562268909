package net.ixvetor.tegridy.http;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import net.ixvetor.tegridy.http.form.FormBody;
import net.ixvetor.tegridy.http.form.FormData;
import org.junit.jupiter.api.Test;

class FormBodyTest {

  static class Body implements FormBody {
    @FormData
    private Integer number = 7;
    @FormData("custom")
    String string = "value";
    @FormData("array")
    String[] array = {"a", "b"};
    @FormData
    List<Integer> list = List.of(1, 2);
    @FormData
    String absent;
    String ignored = "ignored";
  }

  @Test
  void intoFormPartsKeysByAnnotationOrFieldNameAndSpreadsArraysAndCollections() {
    assertEquals(
        Map.of("number", List.of(7), "custom", List.of("value"), "array", List.of("a", "b"),
            "list", List.of("1", "2")),
        new Body().intoFormParts());
  }
}
