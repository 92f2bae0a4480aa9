/*
 * Mutable holder that pairs a block id with primary, secondary and fallback result callbacks and a
 * sticky banner listener source.
 */
package ads;

import ads.webbridge.ResultCallback2;

public final class AdBlockConfig {
    public ResultCallback2 fallback;
    public String blockId;
    public ResultCallback2 primary;
    public ResultCallback2 secondary;
    public StickyBanner.StickyBannerListener source;
}
