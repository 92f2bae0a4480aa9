/*
 * Declares the "offline" experiment feature, off by default, with a single boolean parameter
 * "debug_view" whose default is true; getParams returns the list holding it.
 */
package ads.loader;

import com.yandex.passport.sloth.command.i_2;

import java.util.List;

import app.experiments.Feature2;
import app.experiments.FeatureResolver;

import kotlin.jvm.functions.Function0;

public final class OfflineFeature extends Feature2 {
    /**
     * The parameter has no field of its own, so code reaches it only through getParams.
     */
    public final List<FeatureParamBase<?>> options = i_2.G(new FeatureParamBase.BooleanParam("debug_view", true));

    public OfflineFeature(Function0<? extends FeatureResolver> featuresStorage) {
        super("offline", featuresStorage);
    }

    @Override
    public boolean isEnabledByDefault() {
        return false;
    }

    @Override
    public List<FeatureParamBase<?>> getParams() {
        return options;
    }
}
