package net.ixvetor.tegridy.modification;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

import net.ixvetor.tegridy.modification.annotation.ModifyCustom;
import net.ixvetor.tegridy.modification.annotation.ModifyNested;
import org.springframework.util.ReflectionUtils;

/**
 * Modifies the fields declared directly on the class by their annotations of the package
 * modification.annotation, in the order they are written. A null value is left alone.
 */
public interface Modify {

  @SuppressWarnings({"unchecked", "rawtypes"})
  default void modify() {
    for (Field field : this.getClass().getDeclaredFields()) {
      for (Annotation annotation : field.getAnnotations()) {
        Class<? extends Annotation> type = annotation.annotationType();
        if (type.getPackage() != ModifyNested.class.getPackage()) {
          continue;
        }

        try {
          field.setAccessible(true);
          Object value = field.get(this);
          if (value == null) {
            continue;
          }
          if (annotation instanceof ModifyNested) {
            ((Modify) value).modify();
            continue;
          }

          // Each other annotation pairs up with the modifier of its simple name.
          Class<?> modifierClass = annotation instanceof ModifyCustom custom
              ? custom.value()
              : Class.forName(Modify.class.getPackageName() + ".modifier." + type.getSimpleName());
          Modifier modifier =
              (Modifier) ReflectionUtils.accessibleConstructor(modifierClass).newInstance();
          field.set(this, modifier.doModify(value));
        } catch (ReflectiveOperationException e) {
          throw new RuntimeException(e);
        }
      }
    }
  }
}
