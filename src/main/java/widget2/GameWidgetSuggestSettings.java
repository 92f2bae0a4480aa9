/*
 * Declares the experiment feature "suggest_widget" with four parameters and their defaults, stored
 * through the factory handed to Feature2.
 */
package widget2;

import java.util.List;

import app.experiments.Feature2;

import com.yandex.passport.sloth.command.SlothCommands;

import kotlin.jvm.functions.Function0;

public final class GameWidgetSuggestSettings extends Feature2 {
    public final FeatureParamBase.IntParam askAgainRule;
    /**
     * isEnabledByDefault returns this field, so the default is on.
     */
    public final boolean enabled = true;
    public final FeatureParamBase.IntParam countOfShowsRule;
    public final FeatureParamBase.BooleanParam pinRule;
    public final List<FeatureParamBase<?>> settings;
    public final FeatureParamBase.IntParam totalMinutesRule;

    @Override
    public boolean isEnabledByDefault() {
        return this.enabled;
    }

    @Override
    public List<FeatureParamBase<?>> getParams() {
        return this.settings;
    }

    public GameWidgetSuggestSettings(Function0 storageFactory) {
        super("suggest_widget", storageFactory);

        this.totalMinutesRule = new FeatureParamBase.IntParam("total_minutes_played", 3);
        this.askAgainRule = new FeatureParamBase.IntParam("ask_again_in_played_minutes", 35);
        this.countOfShowsRule = new FeatureParamBase.IntParam("count_of_shows", 2);
        this.pinRule = new FeatureParamBase.BooleanParam("dont_close_popup_until_pinned", true);

        // getParams returns the parameters in this order, so a new parameter must also be added
        // here to be listed.
        FeatureParamBase[] params = new FeatureParamBase<?>[]{
                this.totalMinutesRule,
                this.askAgainRule,
                this.countOfShowsRule,
                this.pinRule,
        };
        this.settings = SlothCommands.listOf(params);
    }
}
