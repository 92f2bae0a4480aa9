/*
 * Declares the "rate_us" experiment feature, which unlike the other features here is on by
 * default, with four integer thresholds: total minutes played, a re-ask interval, a show count and
 * minutes since launch. The four parameters are fields gathered into the list getParams returns.
 */
package ads.loader;

import com.yandex.passport.sloth.command.i_2;

import java.util.List;

import app.experiments.Feature2;
import app.experiments.FeatureResolver;

import kotlin.jvm.functions.Function0;

public final class RateUsFeature extends Feature2 {
    /**
     * Constant behind isEnabledByDefault, so this feature always starts enabled.
     */
    public final boolean enabled = true;
    public final FeatureParamBase.IntParam totalMinutesPlayed = new FeatureParamBase.IntParam("total_minutes_played", 10);
    /**
     * 60 * 24 * 56 = 80640, which is 56 days when read as minutes, as the key name says.
     */
    public final FeatureParamBase.IntParam askAgainInMinutes = new FeatureParamBase.IntParam("ask_again_in_minutes", 60 * 24 * 56);
    public final FeatureParamBase.IntParam countOfShows = new FeatureParamBase.IntParam("count_of_shows", 2);
    public final FeatureParamBase.IntParam minutesSinceLaunch = new FeatureParamBase.IntParam("minutes_since_launch", 1);
    public final List<FeatureParamBase<?>> options = i_2.H(new FeatureParamBase.IntParam[]{totalMinutesPlayed, askAgainInMinutes, countOfShows, minutesSinceLaunch});

    public RateUsFeature(Function0<? extends FeatureResolver> featuresStorage) {
        super("rate_us", featuresStorage);
    }

    @Override
    public boolean isEnabledByDefault() {
        return enabled;
    }

    @Override
    public List<FeatureParamBase<?>> getParams() {
        return options;
    }
}
