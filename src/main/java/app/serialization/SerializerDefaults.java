/*
 * Holds the shared default kotlinx SerializersModule, which is the library's empty module with no
 * serializers registered.
 */
package app.serialization;

public final class SerializerDefaults {
   public static final kotlinx.serialization.modules.SerializersModule defaultRegistry = kotlinx.serialization.modules.SerializersModuleKt.getEmptySerializersModule();
}
