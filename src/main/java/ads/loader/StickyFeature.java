/*
 * Builds an experiment feature for one id whose sticky parameter defaults come from a
 * StickyConfig. The constructor wraps the config in a Kotlin lazy over StickyConfigLookup, then
 * calls getConfig repeatedly while building eight parameters: a sticky flag, position, size and
 * block for each orientation. getConfig yields the enabled config or null, and that drives both
 * the defaults and whether the feature is on by default. getParams returns the eight parameters as
 * one list.
 */
package ads.loader;

import kotlin.LazyKt;

import com.yandex.passport.sloth.command.i_2;

import java.util.List;

import kotlin.Lazy;

import app.experiments.FeatureParamProvider;
import app.experiments.Feature2;
import app.experiments.FeatureResolver;

import kotlin.jvm.functions.Function0;

public final class StickyFeature extends Feature2 {
    public final FeatureParamBase.BooleanParam landscapeSticky;
    public final FeatureParamBase.BooleanParam portraitSticky;
    public final FeatureParamBase.EnumParam<StickyConfig.Position> landscapePosition;
    public final FeatureParamBase.EnumParam<StickyConfig.Position> portraitPosition;
    public final FeatureParamBase.IntParam landscapeSize;
    public final FeatureParamBase.IntParam portraitSize;
    public final FeatureParamBase.StringParam landscapeBlock;
    public final FeatureParamBase.StringParam portraitBlock;
    public final List<FeatureParamBase<?>> features;
    /**
     * Kotlin lazy runs StickyConfigLookup once on the first getValue and reuses the result after
     * that.
     */
    public final Lazy configLazy;
    /**
     * True only when the config passed in is a StickyConfigEnabled; a disabled or null config
     * leaves it false.
     */
    public final boolean enabled;

    public StickyFeature(String strippedId, StickyFeature.StickyConfig config, Function0<? extends FeatureResolver> featuresStorage) {
        // The key is the id plus a fixed suffix, e.g. id "abc" gives
        // "abc_sticky_by_config_feature".
        super(strippedId + "_sticky_by_config_feature", featuresStorage);
        // Must come before the parameter lines: they call getConfig, which reads configLazy and
        // would fail on a still-null field.
        this.configLazy = (Lazy) LazyKt.lazy(new StickyConfigLookup(config));
        // With no enabled config the flag still defaults to true; only an enabled config holding
        // false makes the default false.
        landscapeSticky = new FeatureParamBase.BooleanParam("landscape_sticky", getConfig() == null || getConfig().landscapeStickyDefault);
        portraitSticky = new FeatureParamBase.BooleanParam("portrait_sticky", getConfig() == null || getConfig().portraitStickyDefault);
        landscapeBlock = new FeatureParamBase.StringParam("landscape_block", "-", new String[0]);
        portraitBlock = new FeatureParamBase.StringParam("portrait_block", "-", new String[0]);
        // Falls back to RIGHT both when there is no enabled config and when the enabled config
        // holds a null position; every Position constant is passed as the allowed values.
        landscapePosition = new FeatureParamBase.EnumParam<>(
                "landscape_position",
                getConfig() != null && getConfig().landscapePositionDefault != null ? getConfig().landscapePositionDefault : StickyConfig.Position.RIGHT,
                StickyConfig.Position.values());
        // Same fallback rule as landscape, but the fallback is BOTTOM.
        portraitPosition = new FeatureParamBase.EnumParam<>(
                "portrait_position",
                getConfig() != null && getConfig().portraitPositionDefault != null ? getConfig().portraitPositionDefault : StickyConfig.Position.BOTTOM,
                StickyConfig.Position.values());
        // Neither size nor either block default depends on the config: sizes start at -1 and
        // blocks at "-".
        landscapeSize = new FeatureParamBase.IntParam("landscape_size", -1);
        portraitSize = new FeatureParamBase.IntParam("portrait_size", -1);
        // The array pairs landscape and portrait entries in this order: sticky, position, size,
        // block.
        features = i_2.H(new FeatureParamBase[]{landscapeSticky, portraitSticky, landscapePosition, portraitPosition, landscapeSize, portraitSize, landscapeBlock, portraitBlock});
        enabled = getConfig() != null;
    }

    @Override
    public boolean isEnabledByDefault() {
        return enabled;
    }

    @Override
    public List<FeatureParamBase<?>> getParams() {
        return features;
    }

    public StickyConfig.StickyConfigEnabled getConfig() {
        return (StickyConfig.StickyConfigEnabled) configLazy.getValue();
    }

    /**
     * Two variants are nested here: an enabled config with four defaults, and the field-less
     * StickyConfigDisabled singleton.
     */
    public interface StickyConfig {
        final class StickyConfigEnabled implements StickyConfig {
            public final boolean landscapeStickyDefault;
            public final boolean portraitStickyDefault;
            public final Position landscapePositionDefault;
            public final Position portraitPositionDefault;

            public StickyConfigEnabled(boolean landscapeStickyDefault, boolean portraitStickyDefault, Position landscapePositionDefault, Position portraitPositionDefault) {
                this.landscapeStickyDefault = landscapeStickyDefault;
                this.portraitStickyDefault = portraitStickyDefault;
                this.landscapePositionDefault = landscapePositionDefault;
                this.portraitPositionDefault = portraitPositionDefault;
            }

            /**
             * The no-argument form gives the same values the feature falls back to: both
             * orientations sticky, landscape RIGHT, portrait BOTTOM.
             */
            public StickyConfigEnabled() {
                this(true, true, Position.RIGHT, Position.BOTTOM);
            }

            @Override
            public String toString() {
                return "ENABLED(landscapeStickyDefault=" + landscapeStickyDefault + ", portraitStickyDefault=" + portraitStickyDefault + ", landscapePositionDefault=" + landscapePositionDefault + ", portraitPositionDefault=" + portraitPositionDefault + ')';
            }

            /**
             * Compares all four fields; the positions compare by reference, which is exact for
             * enum constants.
             */
            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof StickyConfigEnabled)) {
                    return false;
                }
                StickyConfigEnabled stickyConfigEnabled = (StickyConfigEnabled) obj;
                if (landscapeStickyDefault != stickyConfigEnabled.landscapeStickyDefault) {
                    return false;
                }
                if (portraitStickyDefault != stickyConfigEnabled.portraitStickyDefault) {
                    return false;
                }
                if (landscapePositionDefault != stickyConfigEnabled.landscapePositionDefault) {
                    return false;
                }
                return portraitPositionDefault == stickyConfigEnabled.portraitPositionDefault;
            }

            @Override
            public int hashCode() {
                // Mixes the same four fields that equals checks using a multiplier of 31, with
                // each boolean counted as 1 or 0, so equal configs give equal hashes; both
                // positions must be non-null here.
                return ((((((landscapeStickyDefault ? 1 : 0) * 31) + (portraitStickyDefault ? 1 : 0)) * 31) + landscapePositionDefault.hashCode()) * 31) + portraitPositionDefault.hashCode();
            }
        }

        final class StickyConfigDisabled implements StickyConfig {
            /**
             * StickyConfigLookup turns this singleton into null, so the feature starts off and
             * uses the fallback defaults.
             */
            public final static StickyConfigDisabled INSTANCE = new StickyConfigDisabled();
        }

        enum Position implements FeatureParamProvider {
            UPPER("upper"),
            RIGHT("right"),
            LEFT("left"),
            BOTTOM("bottom");

            /**
             * Lowercase text returned through getLabel, the FeatureParamProvider method.
             */
            public final String label;

            Position(String label) {
                this.label = label;
            }

            @Override
            public String getLabel() {
                return label;
            }
        }
    }
}
