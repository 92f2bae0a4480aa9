/*
 * Holds a flat, Java-serialized set of sign-in settings that is read back from a Bundle byte array
 * and converted into the newer property objects. A Bundle is unpacked through from(Bundle), which
 * reads the "config" byte array and hands it to from(byte[]) for ObjectInputStream decoding, and a
 * failure there is logged and yields null. The flag value in mAuthMode, the client credentials and
 * the mServices array together decide which environments are allowed, and toFilter turns that
 * decision into primary and secondary environments plus login types. toLoginProperties wraps that
 * filter with package, theme and test-user settings, while toProperties builds a credential map
 * per environment and returns null when no credential pair qualifies.
 */
package com.yandex.auth;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.IntentFactory;

import com.yandex.passport.api.ExtraParamsProvider;
import com.yandex.passport.api.LoginType;
import com.yandex.passport.common.bitflag.EnumFlagHolder;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.credentials.Credentials;
import com.yandex.passport.internal.entities.Filter;
import com.yandex.passport.internal.network.AuthorizationUrlPropertiesMethod;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.properties.PassportProperties;

import okhttp3.OkHttpClient;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import metrics.MetricsSettings;

import logging.PassportLogger;

public class ConfigData implements Serializable {
    /**
     * Must stay unchanged so that byte arrays already written with this value still deserialize; a
     * different value makes readObject throw InvalidClassException, an IOException that
     * from(byte[]) turns into null.
     */
    private static final long serialVersionUID = -6198543586016091535L;

    /**
     * Bundle key under which from(Bundle) looks for the serialized bytes.
     */
    private static final String KEY_CONFIG = "config";

    @Nullable
    public String mClientId;
    @Nullable
    public String mClientSecret;
    @Nullable
    public String mClientAuthority = null;
    @Nullable
    public String mOauthHost;
    public boolean mOauthSecure = true;
    @Nullable
    public String mYtClientId;
    @Nullable
    public String mYtClientSecret;
    @Nullable
    public String mYtOauthHost;
    public boolean mYtOauthSecure = true;
    @Nullable
    public String mPaymentClientId;
    @Nullable
    public String mPaymentClientSecret;
    @Nullable
    public String mPaymentOauthHost;
    public boolean mPaymentOauthSecure = true;
    /**
     * Defaults to LIGHT, which toLoginProperties leaves at the builder's own theme.
     */
    @Nullable
    public Theme mTheme = Theme.LIGHT;
    @Nullable
    public Affinity mAffinity;

    /**
     * Flag value handed to LegacyAccountType; the helpers below query it with 4 for team, 8 for
     * social, 16 for phonish and 32 for mailish.
     */
    public int mAuthMode = 2;
    @Nullable
    public String mRegistratorHost;
    public boolean mSkipAccountList = false;
    public boolean mSkipSingleAccount = false;
    public boolean mShowSelectedAccount = false;

    @Nullable
    public String mEulaUrl;

    @Nullable
    public String mAccountContractAuthority;

    @Nullable
    public String mXtokenClientId;
    @Nullable
    public String mXtokenClientSecret;

    @Nullable
    public String mYtXtokenClientId;
    @Nullable
    public String mYtXtokenClientSecret;

    @Nullable
    public String mPackageName;
    @Nullable
    public String mAppVersion;
    @Nullable
    public String mGeoLocation;
    @Nullable
    public String mClid;
    public boolean mKit = false;
    @Nullable
    public String mRetailToken = null;

    @Nullable
    public String mUuid;
    @Nullable
    public String mDeviceId;

    /**
     * Null makes both environment allow checks return false.
     */
    @Nullable
    public Service[] mServices;

    public boolean mIsDebugApp;

    public boolean mHandleLinksSelf = false;

    @Nullable
    public byte[] mCaptchaImage;
    @Nullable
    public String mCaptchaKey;
    @Nullable
    public String mCaptchaAnswer;

    public int mErrorCode;
    @Nullable
    public String mErrorMessage;
    @Nullable
    public String mSelectedPassword;

    /**
     * Private, so outside code obtains instances only through the from methods.
     */
    private ConfigData() {
    }

    /**
     * Decodes one object and casts it; an empty array fails while the stream header is read, and
     * that IOException, like ClassNotFoundException, is logged and gives null.
     */
    @Nullable
    public static ConfigData from(@NonNull byte[] bytes) {
        // Declared outside the try so finally can reach it; it stays null if the constructor
        // throws, which close tolerates.
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new ByteArrayInputStream(bytes));
            return (ConfigData) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            PassportLogger.log("from: can't deserialize legacy config", e);
        } finally {
            close(in);
        }
        return null;
    }

    /**
     * A null Bundle or a missing "config" byte array gives null before any decoding is attempted.
     */
    @Nullable
    public static ConfigData from(@Nullable Bundle from) {
        if (from == null) return null;
        byte[] bytes = from.getByteArray(KEY_CONFIG);
        if (bytes == null) return null;
        return from(bytes);
    }

    /**
     * TESTING only when mAffinity is TEST; a null or PROD affinity gives PRODUCTION.
     */
    @NonNull
    private Environment getNonTeamEnvironment() {
        return mAffinity != null && mAffinity == Affinity.TEST ? Environment.TESTING : Environment.PRODUCTION;
    }

    @NonNull
    private Environment getTeamEnvironment() {
        return Environment.TEAM_PRODUCTION;
    }

    /**
     * Each helper below asks LegacyAccountType about mAuthMode with one fixed flag value, and
     * toFilter combines their answers.
     */
    private boolean isMailishEnabled() {
        return LegacyAccountType.isAllowed(mAuthMode, 32);
    }

    private boolean isPhonishEnabled() {
        return LegacyAccountType.isAllowed(mAuthMode, 16);
    }

    private boolean isPhonishOnly() {
        return LegacyAccountType.isOnlyAllowed(mAuthMode, 16);
    }

    private boolean isSocialEnabled() {
        return LegacyAccountType.isAllowed(mAuthMode, 8);
    }

    /**
     * All conditions must hold: team client id and secret present, flag 4 accepted by isAllowed,
     * and TEAM listed in mServices.
     */
    private boolean isTeamEnvironmentAllowed() {
        return mYtClientId != null && mYtClientSecret != null && LegacyAccountType.isAllowed(mAuthMode, 4)
                && mServices != null && Arrays.asList(mServices).contains(Service.TEAM);
    }

    /**
     * Needs the main client id and secret, mAuthMode not reported by isOnlyAllowed as team-only
     * with flag 4, and LOGIN listed in mServices.
     */
    private boolean isNonTeamEnvironmentAllowed() {
        return mClientId != null && mClientSecret != null && !LegacyAccountType.isOnlyAllowed(mAuthMode, 4)
                && mServices != null && Arrays.asList(mServices).contains(Service.LOGIN);
    }

    /**
     * Both checks true gives the non-team environment as primary and team production as secondary;
     * team only gives team production as primary; any other case, including neither, uses the
     * non-team environment. Example: mAffinity TEST with both allowed gives TESTING primary and
     * TEAM_PRODUCTION secondary.
     */
    @NonNull
    private Filter toFilter() {
        boolean isTeamAllowed = isTeamEnvironmentAllowed();
        boolean isYandexAllowed = isNonTeamEnvironmentAllowed();
        Filter.FilterBuilder builder = new Filter.FilterBuilder();
        if (isTeamAllowed && isYandexAllowed) {
            builder.setPrimaryEnvironment(getNonTeamEnvironment());
            Environment teamEnvironment = getTeamEnvironment();
            // getTeamEnvironment never returns null, so in this branch the secondary is always set
            // through Environment.from.
            builder.secondaryEnvironment =
                    teamEnvironment != null ? Environment.from(teamEnvironment) : null;
        } else if (isTeamAllowed) {
            builder.setPrimaryEnvironment(getTeamEnvironment());
        } else {
            builder.setPrimaryEnvironment(getNonTeamEnvironment());
        }
        if (isPhonishOnly()) {
            // Phonish only: clear all login types, then allow just phonish
            EnumFlagHolder loginTypes = builder.loginTypes;
            for (LoginType type : LoginType.values()) loginTypes.set(type, false);
            loginTypes.add(LoginType.PHONISH);
        } else {
            // Phonish and mailish are added on top of the builder's defaults and social is removed
            // only when its flag fails; the three checks are independent, so any combination can
            // result.
            if (isPhonishEnabled()) {
                builder.includeLoginType(LoginType.PHONISH);
            }
            if (isMailishEnabled()) {
                builder.includeLoginType(LoginType.MAILISH);
            }
            if (!isSocialEnabled()) {
                builder.excludeLoginType(LoginType.SOCIAL);
            }
        }
        return builder.build();
    }

    /**
     * Every call rebuilds the filter from current fields and tags the request with a fixed source
     * string; testUser is only switched on, so false keeps the builder default.
     */
    @NonNull
    public LoginProperties toLoginProperties(boolean testUser) {
        LoginProperties.LoginPropertiesBuilder builder = new LoginProperties.LoginPropertiesBuilder();
        builder.setFilter(toFilter());
        builder.source = "passport/legacy_am";
        // The version falls back to an empty string only when a package name exists; without one
        // neither field is set.
        if (mPackageName != null) {
            builder.applicationPackageName = mPackageName;
            builder.applicationVersion = mAppVersion != null ? mAppVersion : "";
        }
        if (mTheme == Theme.DARK) {
            builder.theme = com.yandex.passport.api.Theme.DARK;
        }
        if (testUser) {
            builder.testUser = true;
        }
        return builder.build();
    }

    /**
     * Keys credentials by environment in insertion order, main pair first. Example: only mClientId
     * and mClientSecret with mAffinity TEST gives one TESTING entry; no qualifying pair returns
     * null, so callers must handle absence.
     */
    @Nullable
    public PassportProperties toProperties() {
        Map<Environment, Credentials> map = new LinkedHashMap<>();
        boolean wasAdded = false;
        if (mClientId != null && mClientSecret != null) {
            Environment yandexEnv = getNonTeamEnvironment();
            Credentials yandexCredentials = new Credentials(mClientId, mClientSecret);
            map.put(yandexEnv, yandexCredentials);
            wasAdded = true;
        }
        // Team credentials alone do not add an entry unless the full team allow check also passes,
        // for instance with TEAM present in mServices.
        if (mYtClientId != null && mYtClientSecret != null && isTeamEnvironmentAllowed()) {
            Environment teamEnv = getTeamEnvironment();
            Credentials teamCredentials = new Credentials(mYtClientId, mYtClientSecret);
            map.put(teamEnv, teamCredentials);
            wasAdded = true;
        }
        if (!wasAdded) {
            return null;
        }
        // appVersion stays null without a package name and becomes an empty string when only the
        // package name is known, matching toLoginProperties.
        String packageName = mPackageName;
        String appVersion = null;
        if (packageName != null) {
            appVersion = mAppVersion;
            if (appVersion == null) {
                appVersion = "";
            }
        } else {
            packageName = null;
        }
        String clid = mClid;
        if (clid == null) {
            clid = null;
        }
        String geoLocation = mGeoLocation;
        geoLocation = geoLocation == null ? null : geoLocation;
        if (map.isEmpty()) {
            throw new IllegalStateException("At least one credential set is required");
        }

        // Each call creates its own OkHttpClient.Builder, so no builder is shared between returned
        // properties.
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // The AuthorizationUrlPropertiesMethod passed to the constructor is built from this one's
        // getExtraParams result.
        ExtraParamsProvider authorizationUrlPropertiesMethod =
                new AuthorizationUrlPropertiesMethod(kotlin.collections.MapsKt.emptyMap());

        Map<String, String> th = new LinkedHashMap<>();

        // Package name, version, clid and geolocation all pass through IntentFactory.normalize;
        // the other optional positions get null.
        return new PassportProperties(
                map,
                th,
                IntentFactory.normalize(packageName),
                IntentFactory.normalize(appVersion),
                IntentFactory.normalize(clid),
                IntentFactory.normalize(geoLocation),
                httpClientBuilder,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                new AuthorizationUrlPropertiesMethod(
                        authorizationUrlPropertiesMethod.getExtraParams()),
                null
        );
    }

    /**
     * A null argument is skipped and an IOException from close is swallowed, so cleanup in
     * from(byte[]) never replaces its result with an exception.
     */
    private static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Serialized by name along with the rest of the object; toLoginProperties distinguishes only
     * DARK.
     */
    public enum Theme {
        DARK, LIGHT, KIT, ERIKA_LIGHT, ERIKA, MUSIC, MUSIC_UA
    }

    /**
     * TEST switches the non-team environment to TESTING; PROD and a null field both mean
     * PRODUCTION.
     */
    public enum Affinity {
        PROD, TEST
    }

    /**
     * The allow checks look for LOGIN and TEAM in mServices; PAYMENT is not read by any method
     * here.
     */
    public enum Service {
        LOGIN, TEAM, PAYMENT
    }
}
