// Stand-in for Google DataTransport's Encoding under its obfuscated name (the event store's copy; the served class is final): the name of a payload encoding.
package a2;

public final class b_2 {
    public final String a;

    public b_2(String name) {
        if (name == null) {
            throw new NullPointerException("Encoding name must not be null.");
        }
        this.a = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b_2 && a.equals(((b_2) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + a + "\"}";
    }
}
