package net.ixvetor.tegridy.http.queryparams;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Convert the QueryParam fields declared directly on the class into query parameters, in the manner
 * of FormBody; the map is what UriComponentsBuilder.queryParams takes.
 */
public interface QueryParams {

  /** A field holding null is skipped; an array or a collection gives one pair per element. */
  default MultiValueMap<String, String> intoQueryParams() {
    MultiValueMap<String, String> queryParams = new LinkedMultiValueMap<>();
    for (Field field : this.getClass().getDeclaredFields()) {
      QueryParam annotation = field.getAnnotation(QueryParam.class);
      if (annotation == null) {
        continue;
      }

      String key = annotation.value().isBlank() ? field.getName() : annotation.value();
      String format = annotation.formatKey();
      try {
        field.setAccessible(true);
        Object value = field.get(this);
        if (value == null) {
          continue;
        }
        Class<?> fieldType = field.getType();
        Collection<?> values = Object[].class.isAssignableFrom(fieldType)
            ? Arrays.asList((Object[]) value)
            : Collection.class.isAssignableFrom(fieldType) ? (Collection<?>) value : List.of(value);
        for (Object val : values) {
          if (val != null) {
            queryParams.add(key, format.isBlank() ? val.toString() : String.format(format, val));
          }
        }
      } catch (IllegalAccessException e) {
        throw new RuntimeException(e);
      }
    }
    return queryParams;
  }
}
