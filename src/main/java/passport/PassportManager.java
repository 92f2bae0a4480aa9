package passport;

import android.net.Uri;

import sc.a1_2;
import sc.s0_2;

/**
 * Exposes account state and one-off passport events, with init, login, logout and dispose
 * controlling the session.
 */
public interface PassportManager {
    a1_2<AccountState> state();

    s0_2<PassportEvent> events();

    boolean handleRedirect(Uri uri);

    void init();

    void login(LoginSource loginSource);

    void logout();

    void dispose();
}
