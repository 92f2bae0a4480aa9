/*
 * Looks up ad block ids in the ConfigRepository config by key, choosing between a com entry and a
 * ru entry based on the device language, and returns the caller's fallback when the remote flag is
 * off or the chosen entry is null. Every getter except getInterstitialBlockId passes its two
 * candidates to resolveBlockId; getInterstitialBlockId repeats the language test itself, without
 * the flag or a fallback.
 */
package ads.config;

import java.util.Locale;

import androidx.appcompat.widget.c_2;
import enums.EnumOrdinals;
import ads.loader.AdBlocksFeature;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigBlockIdProvider implements BlockIdProvider {
    public final ConfigRepository configRepository;
    public final AdBlocksFeature remoteFlags;

    public ConfigBlockIdProvider(ConfigRepository configRepository, AdBlocksFeature remoteFlags) {
        this.configRepository = configRepository;
        this.remoteFlags = remoteFlags;
    }

    @Override
    public String getStickyPortraitBlockId(String fallbackBlockId) {
        Intrinsics.checkNotNullParameter(fallbackBlockId, "fallbackBlockId");
        return this.resolveBlockId(this.configRepository.getConfig().get("gameStickyPortraitComBlockId"), this.configRepository.getConfig().get("gameStickyPortraitRuBlockId"), fallbackBlockId);
    }

    @Override
    public String getInterstitialBlockId() {
        // The device language is compared with c_2.a of each value from EnumOrdinals.values(4);
        // any match selects the ru entry.
        String lang = Locale.getDefault().getLanguage();

        boolean isRuLanguage = false;

        for (int language : EnumOrdinals.values(4)) {
            if (Intrinsics.areEqual(c_2.a(language), lang)) {
                isRuLanguage = true;
                break;
            }
        }

        String region = isRuLanguage ? "ru" : "com";
        String blockId;
        // This path ignores remoteFlags and has no fallback, so the id comes straight from the
        // repository (com) or from the interstitialRuBlockId config entry (ru).
        if (Intrinsics.areEqual(region, "com")) {
            blockId = this.configRepository.getInterstitialBlockId();
        } else {
            blockId = ( this.configRepository.getConfig().get("interstitialRuBlockId"));
        }

        return  blockId;
    }

    @Override
    public String getCatalogStickyBannerBlockId(String fallbackBlockId) {
        Intrinsics.checkNotNullParameter(fallbackBlockId, "fallbackBlockId");
        return this.resolveBlockId(this.configRepository.getConfig().get("catalogStickyBannerComBlockId"), this.configRepository.getConfig().get("catalogStickyBannerRuBlockId"), fallbackBlockId);
    }

    @Override
    public String getRewardedBlockId(String fallbackBlockId) {
        Intrinsics.checkNotNullParameter(fallbackBlockId, "fallbackBlockId");
        return this.resolveBlockId( this.configRepository.getConfig().get("rewardedComBlockId"),  this.configRepository.getConfig().get("rewardedRuBlockId"), fallbackBlockId);
    }

    @Override
    public String getCatalogStickyBlockId(String fallbackBlockId) {
        Intrinsics.checkNotNullParameter(fallbackBlockId, "fallbackBlockId");
        // Reads the same two config keys as getCatalogStickyBannerBlockId, so both methods give
        // the same result for the same fallback.
        return this.resolveBlockId( this.configRepository.getConfig().get("catalogStickyBannerComBlockId"),  this.configRepository.getConfig().get("catalogStickyBannerRuBlockId"), fallbackBlockId);
    }

    @Override
    public String getStickyLandscapeBlockId(String fallbackBlockId) {
        Intrinsics.checkNotNullParameter(fallbackBlockId, "fallbackBlockId");
        return this.resolveBlockId(this.configRepository.getConfig().get("gameStickyLandscapeComBlockId"), this.configRepository.getConfig().get("gameStickyLandscapeRuBlockId"), fallbackBlockId);
    }

    @Override
    public String getCatalogInlineBlockId() {
        // This is the only getter with a fixed fallback: the literal passed as the third argument,
        // used when the flag is off or the chosen entry is null.
        return this.resolveBlockId(this.configRepository.getConfig().get("catalogInlineBannerComBlockId"),this.configRepository.getConfig().get("catalogInlineBannerRuBlockId"), "R-M-XXXXXXX-131");
    }

    @Override
    public String getDefaultBlockId(String fallbackBlockId) {
        Intrinsics.checkNotNullParameter(fallbackBlockId, "fallbackBlockId");
        // The interstitial id is passed as both candidates, so language does not matter: with the
        // flag on it returns that id, or the fallback if the id is null; with the flag off it
        // returns the fallback.
        return this.resolveBlockId(this.configRepository.getInterstitialBlockId(), this.configRepository.getInterstitialBlockId(), fallbackBlockId);
    }

    // Picks the "ru" id when the device language is one of the listed ones, else the "com" id;
    // falls back when the feature is off or the chosen id is missing
    public final String resolveBlockId( String comBlockId,
                                  String ruBlockId,
                                  String fallbackBlockId) {
        String value;
        // Example: with the flag on, a matched language and a null ruBlockId, the result is
        // fallbackBlockId; with the flag off, fallbackBlockId is returned even when both ids are
        // set.
        if (this.remoteFlags.isEnabled()) {
            String lang = Locale.getDefault().getLanguage();

            boolean isRuLanguage = false;

            for (int language : EnumOrdinals.values(4)) {
                if (Intrinsics.areEqual(c_2.a(language), lang)) {
                    isRuLanguage = true;
                    break;
                }
            }

            // The region string only mirrors isRuLanguage; the comparison with "com" picks the com
            // id exactly when no language matched.
            String region = isRuLanguage ? "ru" : "com";
            if (Intrinsics.areEqual(region, "com")) {
                value = comBlockId;
            } else {
                value = ruBlockId;
            }
        } else {
            value = fallbackBlockId;
        }

        if (value != null) {
            return value;
        } else {
            return fallbackBlockId;
        }
    }
}
