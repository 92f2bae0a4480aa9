/*
 * Decides whether a URL opened in the web flow points at one of the app's agreement pages. The
 * constructor reads the user agreement and privacy policy URLs through UiUtil and the taxi
 * agreement URL from a string resource, then stores them keyed by EulaUrlKey. isEulaUrl
 * lower-cases a candidate URL part by part and compares it with each stored URL. EulaUrlKey also
 * keeps lookup tables from its string values, filled once when the enum class is initialized.
 */
package com.yandex.passport.internal.sloth;

import android.content.Context;
import android.net.Uri;

import com.yandex.passport.R;
import com.yandex.passport.common.url.CommonUrl;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.legacy.UiUtil;

import app.dispatch.CommonUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class WebAmEulaSupport {
    public final Context context;
    public final boolean isTaxiEula;
    /**
     * Built only in the constructor, from three key/URL pairs: UserAgreementUrl, PrivacyPolicyUrl
     * and TaxiAgreementUrl. The other EulaUrlKey constants are never passed in.
     */
    public final Map<EulaUrlKey, String> eulaUrls;

    public enum EulaUrlKey {
        RegFormat("regFormat"),
        UserAgreementText("userAgreementText"),
        UserAgreementUrl("userAgreementUrl"),
        PrivacyPolicyText("privacyPolicyText"),
        PrivacyPolicyUrl("privacyPolicyUrl"),
        TaxiAgreementText("taxiAgreementText"),
        TaxiAgreementUrl("taxiAgreementUrl");

        public static final Companion Companion = new Companion();
        // Keys indexed by their string value.
        public static final LinkedHashMap byValue;
        /**
         * Holds what r_2.f1 returns for the list of all value strings, taken in declaration order.
         */
        public static final Set<String> valueSet;
        /**
         * The string name of the key, for example "privacyPolicyUrl" for PrivacyPolicyUrl.
         */
        public final String value;

        static {
            EulaUrlKey[] keys = values();
            int capacity = com.google.android.play.core.review.d_2.C0(keys.length);
            // The computed capacity is raised to at least 16 before the map is created.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
            for (EulaUrlKey key : keys) {
                // No two constants share a value, so each string maps to exactly one key, kept in
                // declaration order.
                map.put(key.value, key);
            }
            byValue = map;
            EulaUrlKey[] allKeys = values();
            ArrayList list = new ArrayList<>(allKeys.length);
            for (EulaUrlKey key : allKeys) {
                list.add(key.value);
            }
            valueSet = m9.r_2.f1(list);
        }

        EulaUrlKey(String str) {
            this.value = str;
        }

        public static final class Companion {
        }
    }

    public WebAmEulaSupport(Context context, PassportProperties passportProperties) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(passportProperties, "properties");
        this.context = context;
        // True only when the resource string reads "taxi" in any mix of upper and lower case.
        this.isTaxiEula = "taxi".equalsIgnoreCase(context.getString(R.string.passport_use_eula_agreement));
        this.eulaUrls = m9.d0_2.b1(new Pair(EulaUrlKey.UserAgreementUrl, UiUtil.getEulaUserAgreementUrl(context, passportProperties)), new Pair(EulaUrlKey.PrivacyPolicyUrl, UiUtil.getEulaPrivacyPolicyUrl(context, passportProperties)), new Pair(EulaUrlKey.TaxiAgreementUrl, context.getString(R.string.passport_eula_taxi_agreement_url_override)));
    }

    /* Lower-cases every part of the url and compares it with the known EULA urls. */
    public final boolean isEulaUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        Uri parseUri = CommonUrl.parseUri(str);
        // Locale.US fixes the case rules, so lower-casing does not change with the device
        // language.
        Locale locale = Locale.US;
        Uri.Builder builder = new Uri.Builder();
        String scheme = parseUri.getScheme();
        Uri.Builder scheme2 = builder.scheme(scheme != null ? CommonUtils.toLowerCaseLocale(locale, "locale", scheme, locale, "this as java.lang.String).toLowerCase(locale)") : null);
        String authority = parseUri.getAuthority();
        Uri.Builder authority2 = scheme2.authority(authority != null ? CommonUtils.toLowerCaseLocale(locale, "locale", authority, locale, "this as java.lang.String).toLowerCase(locale)") : null);
        String path = parseUri.getPath();
        Uri.Builder fragment = authority2.path(path != null ? CommonUtils.toLowerCaseLocale(locale, "locale", path, locale, "this as java.lang.String).toLowerCase(locale)") : null);
        String query = parseUri.getQuery();
        Uri.Builder query2 = fragment.query(query != null ? CommonUtils.toLowerCaseLocale(locale, "locale", query, locale, "this as java.lang.String).toLowerCase(locale)") : null);
        String fragment2 = parseUri.getFragment();
        Uri build = query2.fragment(fragment2 != null ? CommonUtils.toLowerCaseLocale(locale, "locale", fragment2, locale, "this as java.lang.String).toLowerCase(locale)") : null).build();
        Collection<String> values = this.eulaUrls.values();
        // With no stored URLs the answer is false, and nothing is compared.
        if ((values instanceof Collection) && values.isEmpty()) {
            return false;
        }
        for (String eulaUrl : values) {
            if (Intrinsics.areEqual(Uri.parse(eulaUrl), build)) {
                return true;
            }
        }
        return false;
    }
}
