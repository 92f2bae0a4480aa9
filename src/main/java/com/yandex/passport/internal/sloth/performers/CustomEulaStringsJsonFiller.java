/*
 * Adds EULA strings to a JSONObject for a set of requested keys. invoke() maps each key through
 * EulaUrlKey.byValue, then takes a string resource from the eula support's context or a url from
 * its eulaUrls, and puts any non-null result under the key as given. It returns Unit, so it serves
 * as a one-argument Kotlin function whose only effect is on the object passed in.
 */
package com.yandex.passport.internal.sloth.performers;

import android.content.Context;

import com.yandex.passport.R;
import com.yandex.passport.internal.sloth.WebAmEulaSupport;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Writes the requested EULA strings into the answer, each under its key: the texts from the
 * library's resources, the urls from the configured EULA urls. The taxi agreement is only given
 * when the application uses the taxi EULA; a key without a value is left out.
 */
public final class CustomEulaStringsJsonFiller extends Lambda implements Function1 {
    public final Set<String> keys;
    public final GetCustomEulaStringsCommandPerformer performer;

    public CustomEulaStringsJsonFiller(Set<String> keys, GetCustomEulaStringsCommandPerformer performer) {
        // Passes the function's arity, one argument, to Lambda.
        super(1);
        this.keys = keys;
        this.performer = performer;
    }

    @Override
    public Object invoke(Object obj) {
        JSONObject json = (JSONObject) obj;
        WebAmEulaSupport eula = performer.eulaSupport;
        Context context = eula.context;
        for (String key : keys) {
            WebAmEulaSupport.EulaUrlKey eulaKey = (WebAmEulaSupport.EulaUrlKey) WebAmEulaSupport.EulaUrlKey.byValue.get(key);
            // A key that maps to no EulaUrlKey is skipped without error, so a request holding only
            // unknown keys leaves the object unchanged.
            if (eulaKey == null) {
                continue;
            }
            String value;
            switch (eulaKey) {
                case RegFormat:
                    // The taxi EULA swaps the registration format for its money variant: with
                    // isTaxiEula true, passport_eula_reg_money_format_android is read instead of
                    // passport_eula_reg_format_android.
                    value = context.getString(eula.isTaxiEula ? R.string.passport_eula_reg_money_format_android : R.string.passport_eula_reg_format_android);
                    break;
                case UserAgreementText:
                    value = context.getString(R.string.passport_eula_user_agreement_text);
                    break;
                case PrivacyPolicyText:
                    value = context.getString(R.string.passport_eula_privacy_policy_text);
                    break;
                case TaxiAgreementText:
                    value = eula.isTaxiEula ? context.getString(R.string.passport_eula_taxi_agreement_text_override) : null;
                    break;
                case TaxiAgreementUrl:
                    // Both taxi entries are null outside the taxi EULA, and the null check below
                    // turns that into a missing key rather than a null value.
                    value = eula.isTaxiEula ? eula.eulaUrls.get(eulaKey) : null;
                    break;
                default:
                    // Every other key is looked up as a url; a key absent from eulaUrls gives null
                    // and is left out in the same way.
                    value = eula.eulaUrls.get(eulaKey);
                    break;
            }
            if (value != null) {
                try {
                    json.put(key, value);
                } catch (JSONException e) {
                    // put declares the checked JSONException, which invoke cannot declare, so the
                    // exception is wrapped in an unchecked one.
                    throw new IllegalArgumentException(e);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
