// Stand-in for AndroidX navigation-ui's AppBarConfiguration (navigation-ui is not served here): the top-level destinations and the fallback for "up".
package androidx.navigation.ui;

import androidx.navigation.NavDestination;

import java.util.HashSet;
import java.util.Set;

public final class AppBarConfiguration {
    /** Called when "up" finds nothing to pop; returns whether it handled the event. */
    public interface OnNavigateUpListener {
        boolean onNavigateUp();
    }

    private final Set<Integer> topLevelDestinations;
    private final OnNavigateUpListener fallbackOnNavigateUpListener;

    public AppBarConfiguration(Set<Integer> topLevelDestinations, OnNavigateUpListener fallbackOnNavigateUpListener) {
        this.topLevelDestinations = new HashSet<>(topLevelDestinations);
        this.fallbackOnNavigateUpListener = fallbackOnNavigateUpListener;
    }

    public Set<Integer> getTopLevelDestinations() {
        return topLevelDestinations;
    }

    public OnNavigateUpListener getFallbackOnNavigateUpListener() {
        return fallbackOnNavigateUpListener;
    }

    public boolean isTopLevelDestination(NavDestination destination) {
        return topLevelDestinations.contains(destination.getId());
    }
}
