/*
 * Field marker that names a Modifier implementation class, kept at runtime so reflection can read
 * the class and work with it.
 */
package net.ixvetor.tegridy.modification.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.ixvetor.tegridy.modification.Modifier;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ModifyCustom {

  Class<? extends Modifier<?>> value();

}
