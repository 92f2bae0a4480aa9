// Stand-in for Google DataTransport's TransportContext under its obfuscated name (the event store's copy): the context of a group of events, a type the code only passes along.
package d2;

/**
 * Empty here, unlike DataTransport's TransportContext, which carries a backend name, extras and a
 * priority.
 */
public final class q_2 {
}
