// Stand-in for R8's renamed dagger.internal.DoubleCheck (h9.c_2): each member hands on to the real DoubleCheck.
package h9;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class c_2 {
    private c_2() {
    }

    /** DoubleCheck.lazy */
    public static <T> Lazy<T> a(Provider<T> provider) {
        return DoubleCheck.lazy(provider);
    }

    /** DoubleCheck.provider */
    public static <T> Provider<T> b(Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }
}
