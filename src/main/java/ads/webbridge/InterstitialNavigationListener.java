/*
 * Closes the owning AdInstance when navigation goes from the interstitial ad screen to the game
 * screen. It passes the callback stored by the last show, so that callback gets the success
 * result; every other transition is ignored.
 */
package ads.webbridge;

import kotlin.jvm.internal.Intrinsics;

import navigation.NavigationListener;
import navigation.NavigationScreen;
import navigation.NavigationTransition;

public final class InterstitialNavigationListener implements NavigationListener {
    public final AdInstance owner;

    public InterstitialNavigationListener(AdInstance adInstance) {
        owner = adInstance;
    }

    @Override
    public final void onNavigate(NavigationTransition from, NavigationTransition to) {
        AdInstance adInstance = owner;
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        if (from.screen == NavigationScreen.AD_INTERSTITIAL && to.screen == NavigationScreen.GAME) {
            // close() does nothing when the instance is already closed, so a dismissal and this
            // navigation together report only once.
            adInstance.close(adInstance.resultCallback);
        }
    }
}
