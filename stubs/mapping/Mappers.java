// Stand-in for a function type of Google DataTransport's event store (package-private in the served transport-runtime): maps one value to another.
package mapping;

public final class Mappers {
    public interface Mapper {
        Object apply(Object input);
    }
}
