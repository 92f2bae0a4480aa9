package passport;

import android.net.Uri;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * Exposes account state and one-off passport events, with init, login, logout and dispose
 * controlling the session.
 */
public interface PassportManager {
    StateFlow<AccountState> state();

    SharedFlow<PassportEvent> events();

    boolean handleRedirect(Uri uri);

    void init();

    void login(LoginSource loginSource);

    void logout();

    /** Sends a signed-in account that must finish its registration to the upgrade screen. */
    void forceRegistration();

    void dispose();
}
