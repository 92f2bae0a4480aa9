/*
 * Closes the owning AdInstance when navigation goes from the rewarded ad screen to the game
 * screen. It passes the callback stored by the last show, so that callback gets the success
 * result; every other transition is ignored.
 */
package ads.webbridge;

import kotlin.jvm.internal.Intrinsics;

import navigation.NavigationListener;
import navigation.NavigationScreen;
import navigation.NavigationTransition;

public final class RewardedNavigationListener implements NavigationListener {
    public final AdInstance owner;

    public RewardedNavigationListener(AdInstance adInstance) {
        owner = adInstance;
    }

    @Override
    public final void onNavigate(NavigationTransition from, NavigationTransition to) {
        AdInstance ads = owner;
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        if (from.screen == NavigationScreen.AD_REWARDED && to.screen == NavigationScreen.GAME) {
            ads.close(ads.resultCallback);
        }
    }
}
