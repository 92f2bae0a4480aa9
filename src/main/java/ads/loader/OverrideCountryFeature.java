/*
 * Declares the "override_country" experiment feature, off by default, carrying one string
 * parameter "country" with default "en" and the extra values RU, TR and DE.
 */
package ads.loader;

import com.yandex.passport.sloth.command.i_2;

import java.util.List;

import app.experiments.Feature2;
import app.experiments.FeatureResolver;

import kotlin.jvm.functions.Function0;

public final class OverrideCountryFeature extends Feature2 {
    /**
     * The only parameter, kept solely inside this list rather than in a field of its own.
     */
    public final List<FeatureParamBase.StringParam> options = i_2.G(new FeatureParamBase.StringParam("country", "en", new String[]{"RU", "TR", "DE"}));

    public OverrideCountryFeature(Function0<? extends FeatureResolver> featuresStorage) {
        super("override_country", featuresStorage);
    }

    @Override
    public boolean isEnabledByDefault() {
        return false;
    }

    @Override
    public List<FeatureParamBase.StringParam> getParams() {
        return options;
    }
}
