package app.serialization;

public final class SerializerDefaults {
   /**
    * One shared registry, created once when this class loads.
    */
   public static final SerializerRegistry defaultRegistry = new SerializerRegistry();
}
