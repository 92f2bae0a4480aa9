package ads.crypto;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Exposes a Boolean flag through a1_2 and a region string.
 */
public interface ModelService {
    StateFlow<Boolean> getFlagFlow();

    String getRegion();

    /** The flag's flow, as CookieWaiter observes it. */
    default StateFlow<Boolean> observe() {
        return getFlagFlow();
    }
}
