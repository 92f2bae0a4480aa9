/*
 * Answers the command for custom EULA strings with a JSON object filled by
 * CustomEulaStringsJsonFiller, which receives a set of URL keys and this performer with its
 * eulaSupport. The keys start from WebAmEulaSupport.EulaUrlKey.valueSet and are narrowed by the
 * names the page sent, if it sent any.
 */
package com.yandex.passport.internal.sloth.performers;

import com.yandex.passport.internal.sloth.WebAmEulaSupport;
import com.yandex.passport.sloth.command.CommandPerformer;
import com.yandex.passport.sloth.command.data.CommandData15;
import com.yandex.passport.sloth.data.SlothParams;

import java.util.List;
import java.util.Set;

import commands.CommandResults;
import kotlin.coroutines.Continuation;
import outcome.Outcome;

public final class GetCustomEulaStringsCommandPerformer implements CommandPerformer {
    public final WebAmEulaSupport eulaSupport;

    public GetCustomEulaStringsCommandPerformer(WebAmEulaSupport slothEulaSupport) {
        this.eulaSupport = slothEulaSupport;
    }

    @Override
    public Object perform(
            SlothParams slothParams,
            Object data,
            Continuation continuation) {
        // data must be a CommandData15; any other type throws ClassCastException here.
        CommandData15 eulaData = (CommandData15) data;
        Set<String> keys = WebAmEulaSupport.EulaUrlKey.valueSet;
        List<String> names = eulaData.names;
        Set<String> urls;
        // Only the requested names that are also known keys; all keys when nothing was requested
        if (names != null) {
            urls = m9.r_2.C0(names, keys);
        } else {
            // A null names list selects the full key set, not an empty one.
            urls = keys;
        }

        return new Outcome.Success<>(CommandResults.jsonObjectResult(new CustomEulaStringsJsonFiller(urls, this)));
    }
}
