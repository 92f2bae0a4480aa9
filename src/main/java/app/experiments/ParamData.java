/*
 * Holds a parameter name and an optional string value. Equality, hash and text form cover both
 * fields, so two objects with the same name and value are equal.
 */
package app.experiments;

public final class ParamData {
    public final String name;
    public final String value;

    @Override
    public final String toString() {
        String name = this.name;
        return "ParamData(name=" + name + ", value=" + this.value + ')';
    }

    public ParamData(String name, String value) {
        super();
        // name must be non-null; value may be null.
        z9.k_2.h(name, "name");
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ParamData)) {
            return false;
        } else {
            ParamData that = (ParamData) other;
            if (!z9.k_2.c(this.name, that.name)) {
                return false;
            } else {
                // Two null values count as equal.
                return z9.k_2.c(this.value, that.value);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode();
        String value = this.value;
        // A null value adds 0. Name "a" with value null hashes to 97 * 31 + 0 = 3007.
        return result * 31 + (value == null ? 0 : value.hashCode());
    }
}
