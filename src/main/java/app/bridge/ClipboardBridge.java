/*
 * Exposes clipboard copying, a JSON description of the device and app, and a push-token query to
 * JavaScript in a WebView. Each method first hands its secret, the UTF-8 charset and the
 * SecretHolder to a shared helper, and only then does its own work. The device JSON is built once
 * in the constructor, and every later call returns that same string. Values that change
 * afterwards, such as screen size after rotation, are therefore not reflected.
 */
package app.bridge;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.webkit.JavascriptInterface;

import com.yandex.metrica.YandexMetricaInternal;

import ads.crypto.DeviceInfo;
import ads.crypto.SecretHolder;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class ClipboardBridge {
    public final ClipboardManager clipboard;
    public final String deviceInfo;
    public final SecretHolder secretVerifier;

    /**
     * deviceInfoProvider is read only during construction; the bridge keeps just the finished
     * string, not the provider.
     */
    public ClipboardBridge(DeviceInfo deviceInfoProvider, ClipboardManager clipboard, SecretHolder secretVerifier) {
        this.clipboard = clipboard;
        this.secretVerifier = secretVerifier;
        // Every value is written as a quoted JSON string, even numeric ones such as density and
        // version code. trimIndent removes the leading newline and the shared indentation of the
        // literal layout. "did" comes from YandexMetricaInternal using the provider's context.
        // "size" is width then height in pixels joined by a comma, so a 1080 by 2340 display gives
        // "1080,2340".
        this.deviceInfo = StringsKt.trimIndent(androidx.activity.e_2.l("\n        {\n          \"manufacturer\": \"").append(deviceInfoProvider.manufacturer).append("\",\n          \"app_id\": \"").append(deviceInfoProvider.applicationId).append("\",\n          \"app_version\": \"").append(deviceInfoProvider.versionCode).append("\",\n          \"app_build_number\": \"").append(deviceInfoProvider.buildNumber).append("\",\n          \"dp\": \"").append(deviceInfoProvider.resources.getDisplayMetrics().density).append("\",\n          \"uuid\": \"").append(deviceInfoProvider.getUuid()).append("\",\n          \"did\": \"").append(YandexMetricaInternal.getDeviceId(deviceInfoProvider.contextHolder.context)).append("\",\n          \"lang\": \"").append(deviceInfoProvider.locale).append("\",\n          \"size\": \"").append(deviceInfoProvider.resources.getDisplayMetrics().widthPixels + "," + deviceInfoProvider.resources.getDisplayMetrics().heightPixels).append("\",\n          \"model\": \"").append(deviceInfoProvider.model).append("\",\n          \"app_version_name\": \"").append(deviceInfoProvider.versionName).append("\",\n          \"os_version\": \"").append(deviceInfoProvider.osVersion).append("\",\n          \"app_platform\": \"android\"\n        }\n    ").toString());
    }

    @JavascriptInterface
    public final void copyToClipboard(String secret, String text) {
        androidx.appcompat.widget.a_2.o(secret, Charsets.UTF_8, "this as java.lang.String).getBytes(charset)", this.secretVerifier);
        // Replaces whatever primary clip the system holds with a plain-text clip labelled "tech
        // info".
        this.clipboard.setPrimaryClip(ClipData.newPlainText("tech info", text));
    }

    @JavascriptInterface
    public final String getDeviceInfo(String secret) {
        androidx.appcompat.widget.a_2.o(secret, Charsets.UTF_8, "this as java.lang.String).getBytes(charset)", this.secretVerifier);
        // Returns the string cached at construction rather than reading the provider again.
        return this.deviceInfo;
    }

    @JavascriptInterface
    public final String getPushToken(String secret) {
        androidx.appcompat.widget.a_2.o(secret, Charsets.UTF_8, "this as java.lang.String).getBytes(charset)", this.secretVerifier);
        return null;
    }
}
