/*
 * Describes an experiment feature, off by default, that carries endpoint settings: a base games
 * URL, an API URL, two crowdtest flags and a crowdtest branch name. All five parameters are built
 * as fields when the object is created, then gathered into the one list that getParams returns on
 * every call, so the list and its fields always hold the same parameter objects.
 */
package ads.loader;

import com.yandex.passport.sloth.command.i_2;

import java.util.List;

import app.experiments.Feature2;
import app.experiments.FeatureResolver;

import kotlin.jvm.functions.Function0;

public final class BaseUrlFeature extends Feature2 {
    /**
     * The second argument is the default URL, and eleven further URL strings go in the array,
     * where the other string parameters in this class pass an empty array.
     */
    public final FeatureParamBase.StringParam urlOption = new FeatureParamBase.StringParam("url", "https://games-test.example/games/",
            new String[]{"https://games-prestable.example/games/", "https://l7test.example/games/", "https://pr1.games-test.example/games/", "https://pr2.games-test.example/games/", "https://alpha-53333-ws2.tunnel.example/games/",
                    "https://bravo-53333-ws2.tunnel.example/games/", "https://charlie-53333-ws2.tunnel.example/games/", "https://delta-53333-ws2.tunnel.example/games/",
                    "https://echo-53333-ws2.tunnel.example/games/",
                    "https://foxtrot-53333-ws2.tunnel.example/games/",
                    "https://golf-53333-ws2.tunnel.example/games/"});
    public final FeatureParamBase.StringParam apiUrlOption = new FeatureParamBase.StringParam("api_url", "https://api.games-test.example", new String[0]);
    public final FeatureParamBase.BooleanParam crowdtestOption = new FeatureParamBase.BooleanParam("crowdtest", false);
    public final FeatureParamBase.BooleanParam staticCrowdtestOption = new FeatureParamBase.BooleanParam("staticCrowdtest", false);
    public final FeatureParamBase.StringParam crowdtestBranchOption = new FeatureParamBase.StringParam("crowdtest_branch", "", new String[0]);
    /**
     * Java runs field initialisers top to bottom, so all five fields are already set here; note
     * the array puts staticCrowdtestOption before crowdtestOption, unlike the field order.
     */
    public final List<FeatureParamBase<? extends Object>> options = i_2.H(new FeatureParamBase[]{urlOption, apiUrlOption, staticCrowdtestOption, crowdtestOption, crowdtestBranchOption});

    public BaseUrlFeature(Function0<? extends FeatureResolver> featuresStorage) {
        super("base_url", featuresStorage);
    }

    @Override
    public boolean isEnabledByDefault() {
        return false;
    }

    @Override
    public List<FeatureParamBase<? extends Object>> getParams() {
        return options;
    }
}
