// Stand-in for Google DataTransport's Priority under its obfuscated name (the event store's copy): event priorities, in the order their stored codes follow.
package a2;

public enum d_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
