/*
 * Gathers app and device identity in one object: the app fields are fixed literals, manufacturer,
 * model and OS release come from android.os.Build, and the default locale string is captured once
 * at construction, so later locale changes are not reflected. getUuid instead asks
 * YandexMetricaInternal on each call, using the Context held by the ContextRepository.
 */
package ads.crypto;

import android.content.res.Resources;
import android.os.Build;

import com.yandex.metrica.YandexMetricaInternal;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {
    public final ContextRepository contextHolder;
    public final String locale;
    public final Resources resources;
    public final String roleName;
    public final String applicationId;
    public final int versionCode;
    public final String versionName;
    public final String manufacturer;
    public final String model;
    public final int buildNumber;
    public final String osVersion;

    public DeviceInfo(ContextRepository contextHolder, Resources resources) {
        this.roleName = "genre_role";
        this.contextHolder = contextHolder;
        this.resources = resources;
        this.applicationId = "ru.yandex.genregames.role";
        this.versionCode = 240200330;
        this.versionName = "24.20.0330";
        this.manufacturer = Build.MANUFACTURER;
        String locale = Locale.getDefault().toString();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault().toString()");
        this.locale = locale;
        this.model = Build.MODEL;
        // Set from the same literal as versionCode.
        this.buildNumber = 240200330;
        this.osVersion = Build.VERSION.RELEASE;
    }

    public final String getUuid() {
        return YandexMetricaInternal.getUuid(this.contextHolder.context);
    }
}
