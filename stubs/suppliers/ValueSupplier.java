// Stand-in for Firebase's components Provider (not served by any registry): supplies a value.
package suppliers;

public interface ValueSupplier {
    Object get();
}
