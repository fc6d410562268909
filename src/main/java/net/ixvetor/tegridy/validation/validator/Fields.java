package net.ixvetor.tegridy.validation.validator;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.springframework.util.ReflectionUtils;

/**
 * Reads the fields that the class-level constraints name, private ones too.
 */
final class Fields {

  static Object read(Object object, String name) {
    Field field = ReflectionUtils.findField(object.getClass(), name);
    ReflectionUtils.makeAccessible(field);
    return ReflectionUtils.getField(field, object);
  }

  /** True when field is null or when each of requires is null just as mustBeNull says. */
  static boolean requires(Object object, String field, String[] requires, boolean mustBeNull) {
    return read(object, field) == null
        || Arrays.stream(requires).allMatch(name -> (read(object, name) == null) == mustBeNull);
  }
}
