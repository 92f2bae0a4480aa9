package app.di;

import cryptoimpl.DefaultCryptoService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the crypto service; it needs nothing from the scope.
 */
public final class CryptoServiceFactory extends Lambda implements Function2 {
    public CryptoServiceFactory() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are ignored; each invoke builds a new service.
        return new DefaultCryptoService();
    }
}
