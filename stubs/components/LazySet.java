// Stand-in for firebase-components' LazySet (package-private in the served library): a set whose values come from suppliers, read on first use.
package components;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.firebase.inject.Provider;

/**
 * No get() here, unlike firebase-components' LazySet, whose get() reads and clears the suppliers.
 */
public class LazySet {
    /** Suppliers not read yet; read and cleared when the values are first asked for. */
    public volatile Set<Provider> pendingSuppliers = Collections.newSetFromMap(new ConcurrentHashMap<>());
    /** Null until the values are first asked for. */
    public volatile Set<Object> values;
}
