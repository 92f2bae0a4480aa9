/*
 * Abstract factory that builds a KSerializer from the serializers of a type's type arguments. It
 * has two concrete cases. PlaceholderFactory returns null for any list and treats every other
 * PlaceholderFactory as equal to itself. UnsupportedFactory fails on every call.
 */
package app.serialization;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

public abstract class SerializerFactory {

   public abstract KSerializer<?> createSerializer(List<? extends KSerializer<?>> list);

   public static final class PlaceholderFactory extends SerializerFactory {
      @Override
      public final KSerializer<? extends Object> createSerializer(List<? extends KSerializer<?>> typeArgumentsSerializers) {
         Intrinsics.checkNotNullParameter(typeArgumentsSerializers, "typeArgumentsSerializers");
         // Returns null whatever the list holds, after checking that the list itself is non-null.
         return null;
      }

      @Override
      public final boolean equals(Object other) {
         if (other instanceof PlaceholderFactory) {
            Objects.requireNonNull((PlaceholderFactory) other);
            // Both sides are null literals, so this test always passes for any PlaceholderFactory.
            if (Intrinsics.areEqual((Object) null, (Object) null)) {
               return true;
            }
         }
         return false;
      }

      @Override
      public final int hashCode() {
         throw null;
      }
   }

   public static final class UnsupportedFactory extends SerializerFactory {
      @Override
      public final KSerializer<? extends Object> createSerializer(List<? extends KSerializer<?>> typeArgumentsSerializers) {
         Intrinsics.checkNotNullParameter(typeArgumentsSerializers, "typeArgumentsSerializers");
         throw null;
      }
   }
}
