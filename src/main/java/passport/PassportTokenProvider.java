/*
 * Network AuthTokenProvider. getToken holds a ReentrantLock while it passes a new TokenLoader for
 * this provider to pc.f_2.f, then casts the result to String. markTokenInvalid clears tokenValid
 * under the same lock, so it waits while a getToken call holds the lock. The client, storage,
 * cookie provider, flag and cached token are kept on the instance for the loader.
 */
package passport;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import ads.crypto.CookieUrlProvider;

import ru.yandex.games.libs.core.network.AuthTokenProvider;

public final class PassportTokenProvider implements AuthTokenProvider {
    public final com.yandex.passport.api.c_2 passportClient;
    public final PassportStorage storage;
    public final CookieUrlProvider accountSource;
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * Starts true; in the code shown, only markTokenInvalid sets it false.
     */
    public boolean tokenValid = true;
    public String token;

    public PassportTokenProvider(com.yandex.passport.api.c_2 passportClient, PassportStorage storage, CookieUrlProvider accountSource) {
        this.passportClient = passportClient;
        this.storage = storage;
        this.accountSource = accountSource;
    }

    @Override
    public final String getToken() {
        try {
            ReentrantLock lock = this.lock;
            lock.lock();
            try {
                return (String) pc.f_2.f(new TokenLoader(this, null));
            } finally {
                lock.unlock();
            }
        } catch (Throwable thrown) {
            // Anything thrown, checked or not, is rethrown unchanged; sneakyThrow never returns,
            // and the throw only lets the method end without a value.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void markTokenInvalid() {
        Lock lock = this.lock;
        lock.lock();
        try {
            this.tokenValid = false;
        } finally {
            lock.unlock();
        }
    }

    // Rethrows any throwable unchanged, including checked ones.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast do nothing at runtime, so the original throwable propagates
        // without wrapping or ClassCastException.
        throw (T) thrown;
    }
}
