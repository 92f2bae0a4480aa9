/*
 * Answers the command with a JSON object of two strings, phoneRegionCode and mcc. The region code
 * comes from PhoneRegionUtil and the mobile country code from the context's current resource
 * configuration.
 */
package com.yandex.passport.internal.sloth.performers;

import android.content.Context;
import android.content.res.Configuration;

import com.yandex.passport.internal.util.PhoneRegionUtil;
import com.yandex.passport.sloth.command.CommandPerformer;
import com.yandex.passport.sloth.data.SlothParams;

import commands.CommandResults;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import outcome.Outcome;

public final class GetPhoneRegionCodeCommandPerformer implements CommandPerformer {
    public final Context context;

    public GetPhoneRegionCodeCommandPerformer(Context context) {
        this.context = context;
    }

    @Override
    public Object perform(
            SlothParams slothParams,
            Object data,
            Continuation continuation) {
        Configuration config = context.getResources().getConfiguration();
        String code = PhoneRegionUtil.getPhoneRegionCode(context);
        if (code == null) {
            // A null region code is sent as an empty string, so the key is always present.
            code = "";
        }
        int mcc = config.mcc;
        // mcc is sent as decimal text, so 250 becomes "250"; Android reports 0 when the code is
        // undefined, which is sent as "0".
        return new Outcome.Success<>(CommandResults.jsonResultOf(
                new Pair<>("phoneRegionCode", code),
                new Pair<>("mcc", Integer.toString(mcc))
        ));
    }
}
