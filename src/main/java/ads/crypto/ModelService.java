package ads.crypto;

import sc.a1_2;

/**
 * Exposes a Boolean flag through a1_2 and a region string.
 */
public interface ModelService {
    a1_2<Boolean> getFlagFlow();

    String getRegion();
}
