package net.ixvetor.tegridy.http.form;

import java.lang.reflect.Field;
import java.util.Collection;

import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Convert an object implementing the {@link FormBody} interface into {@link MultiValueMap} of form body
 * parts.
 *
 * <p>Object fields annotated with the {@link FormData} annotation are extracted and converted into
 * key-value pair, where the key is the annotated value (name), and the value is the object fields' value.
 *
 * <p>Object fields that are an array or a collection are handled as multi-value pairs (key, value1 - n).
 *
 * <p>Example, given the following object structure:
 *
 * <pre>{@code
 * public class Body implements FormBody {
 *
 *     @FormData
 *     String string = "string";
 *
 *     @FormData("custom")
 *     Object object = "object";
 *
 *     @FormData("array")
 *     String[] array = new String[] {"element1", "element2"};
 *
 *     @FormData("strings")
 *     List<String> strings = List.of("str", "str2", "str3");
 *
 *     @FormData("objs")
 *     List<Object> objs = List.of(new Obj("one"), new Obj("two"), new Obj("three"));
 * }
 * }</pre>
 *
 * The generated request body will look like this:
 *
 * <pre>
 * string = string
 * custom = object
 * array = element1
 * array = element2
 * strings = str
 * strings = str2
 * strings = str3
 * </pre>
 *
 * {@code Obj} instances have been excluded for simplicity, and their contents will be transformed
 * using their respective {@link Object#toString()} implementations.
 *
 * <p>Note, this only reads the fields declared directly on the class and is not recursive.
 *
 */
public interface FormBody {

  /**
   * Only fields annotated with FormData are included. A field holding null is skipped, so its key
   * is absent rather than present with an empty value.
   */
  default MultiValueMap<String, Object> intoFormParts() {
    Class<? extends FormBody> clazz = this.getClass();
    MultiValueMap<String, Object> formBody = new LinkedMultiValueMap<>();

    // getDeclaredFields returns fields in no guaranteed order, and the map keeps whatever order
    // reflection gives.
    Field[] fields = clazz.getDeclaredFields();

    for (Field field : fields) {
      FormData annotation = field.getAnnotation(FormData.class);
      if (annotation == null) {
        continue;
      }

      String formKey = annotation.value();

      // The FormData default "" also counts as blank, so a bare annotation uses the field name as
      // the key.
      if (formKey.isBlank()) {
        formKey = field.getName();
      }

      try {
        // This is needed to read private fields. An IllegalAccessException is rethrown as an
        // unchecked RuntimeException.
        field.setAccessible(true);
        Object value = field.get(this);
        if (value == null) {
          continue;
        }
        // The branch depends on the declared field type, not the runtime value. A field declared
        // Object that holds a List is added as one value.
        Class<?> fieldType = field.getType();

        // Primitive arrays such as int[] are not Object[], so they fall through to the
        // single-value branch.
        if (Object[].class.isAssignableFrom(fieldType)) {
          Object[] actual = (Object[]) value;
          for (Object val : actual) {
            if (val != null) {
              formBody.add(formKey, val.toString());
            }
          }
        } else if (Collection.class.isAssignableFrom(fieldType)) {
          Collection<?> actual = (Collection<?>) value;
          for (Object val : actual) {
            if (val != null) {
              formBody.add(formKey, val.toString());
            }
          }
        } else {
          // Single values keep their object type; only array and collection elements are turned
          // into strings.
          formBody.add(formKey, value);
        }

      } catch (IllegalAccessException e) {
        throw new RuntimeException(e);
      }
    }

    return formBody;
  }
}
