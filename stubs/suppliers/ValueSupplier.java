// R8's renamed firebase-components Provider (served): supplies a value.
package suppliers;

public interface ValueSupplier extends com.google.firebase.inject.Provider<Object> {
}
