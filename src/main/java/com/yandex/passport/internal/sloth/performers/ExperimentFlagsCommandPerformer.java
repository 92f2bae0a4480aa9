/*
 * Answers a command with a JSON object listing the experiment flags that currently have overrides.
 * The filling of that object is left to ExperimentFlagsJsonFunction.
 */
package com.yandex.passport.internal.sloth.performers;

import com.yandex.passport.internal.flags.experiments.ExperimentsOverridesStore;
import com.yandex.passport.sloth.command.CommandPerformer;
import com.yandex.passport.sloth.command.JsonObjectResult;
import com.yandex.passport.sloth.data.SlothParams;

import commands.CommandResults;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import outcome.Outcome;

public final class ExperimentFlagsCommandPerformer implements CommandPerformer {
    /**
     * This is the store the JSON function reads overrides and flag values from, reaching it
     * through this performer.
     */
    public final ExperimentsOverridesStore savedExperiments;

    public ExperimentFlagsCommandPerformer(ExperimentsOverridesStore savedExperimentsProvider) {
        Intrinsics.checkNotNullParameter(savedExperimentsProvider, "savedExperimentsProvider");
        this.savedExperiments = savedExperimentsProvider;
    }

    @Override
    public final Object perform(SlothParams params, Object input, Continuation continuation) {
        // The function is given this performer so that it can reach savedExperiments. The outcome
        // is always a success.
        JsonObjectResult jsonObjectResult = CommandResults.jsonObjectResult(new ExperimentFlagsJsonFunction(this));
        return new Outcome.Success<>(jsonObjectResult);
    }
}
