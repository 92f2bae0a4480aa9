/*
 * Helpers for the social browser flow. They build the intent that launches SocialBrowserActivity
 * with a URI and target-package options, and they form app-specific redirect schemes from the
 * package name. They also check whether the device's default handler for https links belongs to a
 * fixed set of browsers.
 */
package com.yandex.passport.internal.ui.browser;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;

import androidx.annotation.CheckResult;

import java.util.Iterator;
import java.util.Set;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

public final class SocialBrowserUtils {
    public static final Intent createIntent(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // The short form passes a null target package and false, so no target package preference
        // travels with the intent.
        return SocialBrowserUtils.createIntent(context, uri, null, false);
    }

    public static final Intent createIntent(Context context, Uri uri, String targetPackageName, boolean skipSettingTargetPackageName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Handler handler = SocialBrowserActivity.handler;
        Intent intent = new Intent(context, SocialBrowserActivity.class);
        intent.setData(uri);
        // Both extras are always put, even when null or false, so the receiver finds the keys with
        // those values.
        intent.putExtra("target-package-name", targetPackageName);
        intent.putExtra("skip-setting-target-package-name", skipSettingTargetPackageName);
        return intent;
    }

    @CheckResult
    public static final String getSocialBrowserScheme(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        return String.format("%s.%s://%s/", context.getPackageName(), "passport", "social");
    }

    /**
     * Возвращаем uri для редиректа в приложение
     */
    public static final Uri getAuthUri(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        Uri build = new Uri.Builder()
                .scheme(context.getPackageName() + '.' + "passport")
                .authority("n2b_auth")
                .build();
        Intrinsics.checkNotNullExpressionValue(
                build,
                "Builder()\n            .s\u2026th\")\n            .build()");
        return build;
    }

    public static final boolean isKnownBrowserDefault(PackageManager packageManager) {
        // Only the first seven constants are checked, so a default browser from CHROME through
        // SAMSUNG makes the method return false.
        Set browsers = ArraysKt.toSet(new KnownBrowser[]{
                KnownBrowser.YA_BRO, KnownBrowser.YA_BRO_BETA,
                KnownBrowser.YA_BRO_ALPHA, KnownBrowser.YA_SEARCHAPP,
                KnownBrowser.YA_SEARCHAPP_BETA, KnownBrowser.YA_START,
                KnownBrowser.YA_START_BETA
        });

        if (browsers.isEmpty()) {
            return false;
        }

        // When the user has not picked a default, resolveActivity usually returns the system
        // chooser, whose package matches nothing in the set, so the result is false.
        Intent intent = new Intent(
                "android.intent.action.VIEW", Uri.parse("https://yandex.ru/"));
        ResolveInfo resolveInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        String packageName = null;
        if (resolveInfo != null) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            if (activityInfo != null) {
                packageName = activityInfo.packageName;
            }
        }

        // Returns false when no activity resolves the intent or it carries no package name.
        if (packageName == null) {
            return false;
        }

        boolean anyMatch = false;
        if (!browsers.isEmpty()) {
            Iterator it = browsers.iterator();
            while (it.hasNext()) {
                // Package names are compared exactly, so a beta package matches only its own
                // constant and never its release counterpart by prefix.
                if (Intrinsics.areEqual(((KnownBrowser) it.next()).packageName, packageName)) {
                    anyMatch = true;
                    break;
                }
            }
        }

        return anyMatch;
    }

    /**
     * Each constant carries the package name that is compared against the resolved default
     * handler.
     */
    public enum KnownBrowser {
        YA_BRO("com.yandex.browser"),
        YA_BRO_BETA("com.yandex.browser.beta"),
        YA_BRO_ALPHA("com.yandex.browser.alpha"),
        YA_SEARCHAPP("com.yandex.searchapp"),
        YA_SEARCHAPP_BETA("com.yandex.searchapp.beta"),
        YA_START("ru.yandex.searchplugin"),
        YA_START_BETA("ru.yandex.searchplugin.beta"),
        CHROME("com.android.chrome"),
        CHROME_BETA("com.android.chrome.beta"),
        CHROME_DEV("com.android.chrome.dev"),
        FIREFOX("org.mozilla.firefox"),
        HUAWEI("com.huawei.browser"),
        OPERA("com.opera.browser"),
        SAMSUNG("com.sec.android.app.sbrowser");

        public final String packageName;

        KnownBrowser(String str) {
            this.packageName = str;
        }
    }
}
