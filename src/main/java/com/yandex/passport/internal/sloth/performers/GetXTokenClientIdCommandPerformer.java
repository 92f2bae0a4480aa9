/*
 * Answers the command with the client id of the x-token credentials for an environment the page
 * names. perform reads the name from CommandData21, environmentOf maps it to an Environment, and a
 * CredentialsProvider built from the passport properties supplies the client id.
 * XTokenClientIdJsonFiller writes that id into the JSON result under x_token_client_id.
 */
package com.yandex.passport.internal.sloth.performers;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.credentials.CredentialsProvider;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.sloth.command.CommandPerformer;
import com.yandex.passport.sloth.command.CommandResult;
import com.yandex.passport.sloth.command.EmptyResult;
import com.yandex.passport.sloth.command.ErrorCode;
import com.yandex.passport.sloth.command.data.CommandData21;
import com.yandex.passport.sloth.data.SlothParams;

import commands.CommandResults;
import kotlin.coroutines.Continuation;
import outcome.Outcome;

public final class GetXTokenClientIdCommandPerformer implements CommandPerformer {
    public final PassportProperties properties;

    public GetXTokenClientIdCommandPerformer(PassportProperties passportProperties) {
        this.properties = passportProperties;
    }

    @Override
    public Object perform(
            SlothParams slothParams,
            Object data,
            Continuation continuation) {
        Outcome<CommandResult, ErrorCode> result;
        if (properties == null) {
            // Without properties there is nothing to look up credentials in, so the command
            // succeeds with an empty result instead of failing.
            result = new Outcome.Success<>(EmptyResult.INSTANCE);
        } else {
            String getTokenString = ((CommandData21) data).value;
            // Only the data value chooses the environment.
            Environment environment = environmentOf(getTokenString);
            // A new CredentialsProvider is built on every call; nothing is cached between
            // commands.
            String result_token = new CredentialsProvider(properties).getCredentials(environment).getClientId();
            result = new Outcome.Success<>(CommandResults.jsonObjectResult(new XTokenClientIdJsonFiller(result_token)));
        }
        return result;
    }

    /**
     * The environment the page names by its name (any case; "team" is the team production one);
     * none or an unknown name is production.
     */
    private static Environment environmentOf(String name) {
        if (name == null) {
            return Environment.PRODUCTION;
        }
        if (name.equalsIgnoreCase("team")) {
            return Environment.TEAM_PRODUCTION;
        }
        // Compares the name with each candidate's getName(), ignoring case. PRODUCTION is not a
        // candidate, so it is returned only as the fallback for any name that matches none of
        // them.
        for (Environment environment : new Environment[]{Environment.TEAM_PRODUCTION, Environment.TESTING, Environment.TEAM_TESTING, Environment.RC}) {
            if (environment.getName().equalsIgnoreCase(name)) {
                return environment;
            }
        }
        return Environment.PRODUCTION;
    }
}
