/*
 * Runtime-visible annotation for types and type uses that names a KSerializer class to use for
 * them.
 */
package serialization;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.TYPE_USE})
public @interface SerializableWith {
    // When no class is given, the value is the KSerializer interface itself.
    Class<? extends KSerializer> with() default KSerializer.class;
}
