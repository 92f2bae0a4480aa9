package com.google.android.play.core.review;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/**
 * R8 merged these static functions into one class: Koin's module {}, kotlinx.serialization's
 * Json {} and kotlin MapsKt functions are handed on to the real libraries; the rest are the app's
 * own helpers (preferences of the rate-us and widget features, device checks, map and JSON
 * helpers).
 */
public final class d_2 {
    private d_2() {
    }

    /**
     * An auth result as the activity result that AuthResult.AuthResultParser reads back: OK for a
     * success, 6 for an account not found, 13 with the "exception" extra for a failure, CANCELED
     * for a cancellation.
     */
    public static results.ResultData P0(com.yandex.passport.api.AuthResult authResult) {
        // Each result type is checked in turn; anything that matches none of them ends as
        // RESULT_CANCELED.
        if (authResult instanceof com.yandex.passport.api.AuthResult.SuccessResult) {
            return new results.ResultData(new results.ResultCode(android.app.Activity.RESULT_OK), null);
        }
        if (authResult instanceof com.yandex.passport.api.AuthResult.AccountNotFoundResult) {
            // The values 6 and 13 are what AuthResultParser matches, so both sides must change
            // together.
            return new results.ResultData(new results.ResultCode(6), null);
        }
        if (authResult instanceof com.yandex.passport.api.AuthResult.FailedResult) {
            // The throwable goes in as a Serializable extra under "exception".
            android.content.Intent intent = new android.content.Intent()
                    .putExtra("exception", ((com.yandex.passport.api.AuthResult.FailedResult) authResult).throwable);
            return new results.ResultData(new results.ResultCode(13), intent);
        }
        // Cancellation and any other subtype not listed above fall through to here.
        return new results.ResultData(new results.ResultCode(android.app.Activity.RESULT_CANCELED), null);
    }

    /**
     * The sign-in library's mapping of a backend reply: the data of an Ok reply goes through
     * transform, an Error reply is handed back as it is.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T, R, E> com.yandex.passport.common.network.ApiResult<R, E> B0(com.yandex.passport.common.network.ApiResult<T, E> result, Function1<? super T, ? extends R> transform) {
        // transform runs only for Ok data; it is never called for an Error.
        if (result instanceof com.yandex.passport.common.network.ApiResult.Ok) {
            T data = ((com.yandex.passport.common.network.ApiResult.Ok<T>) (com.yandex.passport.common.network.ApiResult) result).data;
            return (com.yandex.passport.common.network.ApiResult) new com.yandex.passport.common.network.ApiResult.Ok<R>(transform.invoke(data));
        }
        // An Error holds no T, so the same object is retyped rather than copied.
        return (com.yandex.passport.common.network.ApiResult<R, E>) (com.yandex.passport.common.network.ApiResult) result;
    }

    /** Pulse: enumeration histogram of the global store, one bucket per value below the boundary. */
    public static app.histogram.Histogram X(String name, int boundary) {
        // With min 1 and boundary + 1 buckets, each value from 0 to boundary - 1 gets its own
        // bucket, plus one overflow bucket.
        return new app.histogram.LinearHistogram.LinearHistogramFactory(name, 1, boundary, boundary + 1)
                .getOrRegister(app.histogram.HistogramStore.getGlobal());
    }

    /** Pulse: percentage histogram of the global store, 0 to 100. */
    public static app.histogram.Histogram f0(String name) {
        // 101 so that 100 still has its own bucket instead of landing in overflow.
        return X(name, 101);
    }

    /** Pulse: counts histogram of the global store from min to max, in 50 buckets. */
    public static app.histogram.Histogram V(String name, int min, long max) {
        // max arrives as a long; clampToInt turns it into the int the store takes.
        return app.histogram.HistogramStore.getGlobal().getHistogram(name, min, app.histogram.Histogram.clampToInt(max), 50);
    }

    /** MapsKt.mapCapacity */
    public static int C0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** MapsKt.mapOf(Pair) */
    public static <K, V> Map<K, V> D0(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    /** Koin module { } with createdAtStart = false */
    public static Module E0(Function1<? super Module, Unit> moduleDeclaration) {
        // false leaves each definition created on first use unless it asks for eager start itself.
        return ModuleDSLKt.module(false, moduleDeclaration);
    }

    /** The value itself, or null when it is null or empty. */
    public static String G0(String value) {
        // Both null and "" become null, so callers need to test only one case.
        if (value == null || value.length() == 0) {
            return null;
        }
        return value;
    }

    /** A copy of the map without the entries whose value is null, in the same order. */
    public static <K, V> Map<K, V> M(Map<? extends K, ? extends V> map) {
        // LinkedHashMap keeps the source's iteration order; keys with a null value are dropped,
        // not kept with null.
        LinkedHashMap<K, V> result = new LinkedHashMap<>();
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    /** Stores whether at least one "My games" widget is placed on the home screen. */
    public static void M0(SharedPreferences preferences, boolean enabled) {
        // apply writes to disk in the background, but reads through the same preferences see the
        // new value at once.
        preferences.edit().putBoolean("MY_GAMES_WIDGET_ENABLED", enabled).apply();
    }

    /** The application's version name, or null when the package manager does not know it. */
    public static String R(Context context) {
        try {
            // Flags 0 are enough since only versionName is read; versionName itself may still be
            // null.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Whether Google Play services are installed and usable on this device. */
    public static boolean S(Context context) {
        // Any status other than SUCCESS, such as missing, outdated or disabled, counts as
        // unusable.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    /** The remaining elements of the iterator, in order (asSequence().toList()). */
    public static <T> ArrayList<T> W0(Iterator<? extends T> iterator) {
        ArrayList<T> list = new ArrayList<>();
        while (iterator.hasNext()) {
            // Consumes the iterator; an empty iterator gives an empty list.
            list.add(iterator.next());
        }
        return list;
    }

    /** kotlinx.serialization Json { } built from the default configuration */
    public static Json e(Function1<? super JsonBuilder, Unit> builderAction) {
        // Starts from Json.Default, so any option the builder leaves unset keeps its default.
        return JsonKt.Json(Json.Default, builderAction);
    }

    /** Played time (ms) at which the rate-us popup was last shown, or -1 if it never was. */
    public static long g0(SharedPreferences preferences) {
        // -1 marks "never shown", distinct from a real played time of 0.
        return preferences.getLong("RATE_US_LAST_SHOWN_TIME_PLAYED", -1L);
    }

    /** How many times the rate-us popup has been shown. */
    public static long h0(SharedPreferences preferences) {
        // 0 until a showing has been stored.
        return preferences.getLong("rate_us_shown_count", 0L);
    }

    /** The string value under the key, or null when the key is missing or holds JSON null. */
    public static String j0(JSONObject json, String key) {
        // isNull is true both for a missing key and for JSON null; without it, optString would
        // turn JSON null into the text "null". A number like 5 comes back as "5".
        if (json.isNull(key)) {
            return null;
        }
        return json.optString(key);
    }

    /** Whether the application is a debuggable build. */
    public static boolean n0(Context context) {
        // Tests the debuggable bit from the manifest; a build without it leaves the bit at 0.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Checks that a parsed JSON object is there (not null) and hands it back. */
    public static org.json.JSONObject Q(org.json.JSONObject json) {
        // A null json throws NullPointerException here rather than at a later use.
        java.util.Objects.requireNonNull(json);
        return json;
    }

    /**
     * The app's account state for an account the sign-in library returned: its uid, the name it
     * shows and its picture, if any.
     */
    public static passport.AccountState.LoggedIn l(com.yandex.passport.api.AccountInfo account) {
        // The uid goes in as its bare value, without its environment.
        return new passport.AccountState.LoggedIn(account.getUid().getValue(), account.getPrimaryDisplayName(),
                account.getAvatarUrl());
    }

    /**
     * A sign-in screen's outcome as its activity result, with the codes and keys the application
     * reads it back by (api.r_2): success is OK with the account ("passport-account"), the uid
     * and the login action; a failure is 13 with the "exception".
     */
    public static results.ResultData P0(com.yandex.passport.api.PassportResult result) {
        // One intent serves both branches; only the extras differ.
        android.content.Intent intent = new android.content.Intent();
        if (result instanceof com.yandex.passport.api.PassportResult.Success) {
            com.yandex.passport.api.PassportResult.Success success = (com.yandex.passport.api.PassportResult.Success) result;
            // The uid bundle's keys are merged into the top level of the extras, next to the named
            // ones.
            intent.putExtras(com.yandex.passport.internal.entities.Uid.Companion.from(success.getUid()).toBundle());
            intent.putExtra("passport-account", (android.os.Parcelable) success.getAccount());
            intent.putExtra("passport-login-action", success.getLoginAction());
            intent.putExtra("passport-login-additional-action", success.getAdditionalActionResponse());
            return new results.ResultData(new results.ResultCode(android.app.Activity.RESULT_OK), intent);
        }
        // Every result that is not Success must be a Failure; the cast relies on that.
        intent.putExtra("exception", ((com.yandex.passport.api.PassportResult.Failure) result).getException());
        return new results.ResultData(new results.ResultCode(13), intent);
    }

    /**
     * The auth SDK screen's outcome as its activity result, with the codes and keys
     * AuthSdkSlothContract.parseResult reads: a token is OK ("passport-result-token",
     * "passport-result-token-type", "passport-result-expires-in"), nothing chosen is CANCELED,
     * choosing another account 666 and a relogin 392 (with the uid's environment and value),
     * a failure 13 ("exception").
     */
    public static results.ResultData Q0(com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkResult result) {
        android.content.Intent intent = new android.content.Intent();
        int code;
        // uid stays null except for ChooseAccount and Relogin, so only those two get the
        // environment and uid extras.
        com.yandex.passport.internal.entities.Uid uid = null;
        if (result instanceof com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkResult.Success) {
            com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkResult.Success success = (com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkResult.Success) result;
            intent.putExtra("passport-result-token", success.accessToken);
            intent.putExtra("passport-result-token-type", success.tokenType);
            intent.putExtra("passport-result-expires-in", success.expiresIn);
            code = android.app.Activity.RESULT_OK;
        } else if (result instanceof com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkResult.ChooseAccount) {
            uid = ((com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkResult.ChooseAccount) result).challengeUid;
            code = 666;
        } else if (result instanceof com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkResult.Relogin) {
            uid = ((com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkResult.Relogin) result).selectedUid;
            code = 392;
        } else if (result instanceof com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkResult.Failure) {
            intent.putExtra("exception", ((com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkResult.Failure) result).throwable);
            code = 13;
        } else {
            code = android.app.Activity.RESULT_CANCELED;
        }
        if (uid != null) {
            // The environment travels as its integer and the uid as its value, so the reader
            // rebuilds the uid from these two extras.
            intent.putExtra("passport-result-environment", uid.getEnvironment().getInteger());
            intent.putExtra("passport-result-uid", uid.getValue());
        }
        // The intent is always attached; for a cancellation it carries no extras.
        return new results.ResultData(new results.ResultCode(code), intent);
    }
}
