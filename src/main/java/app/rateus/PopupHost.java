/*
 * Holds the shared parts of the rate-us flow: the activity, analytics, preferences, context and
 * review state. The callbacks reach these through their controller field. It also offers
 * openStore, which logs an event and opens the store page for an app id. A lazily computed
 * installer package name lets RateButtonListener check for com.android.vending before it offers a
 * review to a four- or five-star rating.
 */
package app.rateus;

import kotlin.LazyKt;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import kotlin.Lazy;

import ru.yandex.games.libs.core.app.KoinActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PopupHost {
    public final KoinActivity activity;
    public final RateUsAnalytics analytics;
    public final SharedPreferences preferences;
    public final RateUsContext context;
    public final ReviewHost reviewState;
    public final Lazy installerSource;

    public PopupHost(KoinActivity activity,
                     RateUsAnalytics analytics,
                     SharedPreferences preferences,
                     RateUsContext context,
                     ReviewHost reviewState) {
        this.activity = activity;
        this.analytics = analytics;
        this.preferences = preferences;
        this.context = context;
        this.reviewState = reviewState;

        final class InstallerSourceLambda extends Lambda implements Function0 {
            InstallerSourceLambda() {
                super(0);
            }

            /**
             * Kotlin's lazy runs this on the first read of installerSource and caches the result.
             * The result is error if the lookup threw IllegalArgumentException, and it can be null
             * when no installer is recorded.
             */
            @Override
            public final Object invoke() {
                String installer = "error";
                try {
                    // API 30 and later use getInstallSourceInfo, because getInstallerPackageName
                    // is deprecated there.
                    installer = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                            ? PopupHost.this.activity.getPackageManager().getInstallSourceInfo(PopupHost.this.activity.getPackageName())
                            .getInstallingPackageName()
                            : PopupHost.this.activity.getPackageManager().getInstallerPackageName(PopupHost.this.activity.getPackageName());
                } catch (IllegalArgumentException e) {
                } catch (PackageManager.NameNotFoundException e) {
                    // passed on unchanged to the caller of the lazy value
                    throw PopupHost.<RuntimeException>sneakyThrow(e);
                }
                return installer;
            }
        }
        installerSource = (Lazy) LazyKt.lazy(new InstallerSourceLambda());
    }

    /**
     * Rethrows a checked exception without declaring it: the cast to T is erased, so the original
     * throwable escapes unchanged and the caller's throw statement never runs.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final void openStore(String appId) {
        try {
            analytics.logger.reportEvent("rate us go to play market");
            // Any failure here, such as no app handling the market URI, is logged as an event and
            // an error instead of being thrown.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + appId)));
        } catch (Exception exp) {
            RateUsAnalytics analytics = this.analytics;
            analytics.logger.reportEvent("rate us go to play market failed");
            analytics.logger.reportError("rate us go to play market failed", exp.getMessage(), exp);
        }
    }
}
