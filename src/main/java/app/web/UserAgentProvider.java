/*
 * Builds the user agent for web content: the WebView default string for this context, followed by
 * an app suffix. The suffix holds fixed version tokens, the installing store's package name and a
 * genre version. The installer name is looked up once through a Kotlin lazy and reused on later
 * calls.
 */
package app.web;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;

import kotlin.jvm.functions.Function0;

import config.ConfigStore;

import kotlin.LazyKt;

import app.consent.ResultKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class UserAgentProvider implements ConfigStore {
   public final Context context;
   /**
    * LazyKt.lazy defaults to synchronized mode, so concurrent first calls run the lookup only
    * once. A null installer name is printed as null in the suffix.
    */
   public final Lazy installer = (Lazy) LazyKt.lazy(new InstallerSourceLookup());

   public UserAgentProvider(Context context) {
      this.context = context;
   }

   @Override
   public final String getAppSuffix() {
      return " Games/24.20.0330 SampleApp_Android/Games installer/"
         + (String) this.installer.getValue()
         + " AGLite/24.20.0330 Genre"
         + ResultKt.getGenreVersion()
         + "/24.20.0330";
   }

   @Override
   public final String getUserAgent() {
      return WebSettings.getDefaultUserAgent(this.context) + this.getAppSuffix();
   }

   private final class InstallerSourceLookup extends Lambda implements Function0 {
      InstallerSourceLookup() {
         super(0);
      }

      @Override
      public final Object invoke() {
         try {
            String installerName;
            try {
               // getInstallSourceInfo exists only from API 30; older releases offer
               // getInstallerPackageName instead.
               installerName = Build.VERSION.SDK_INT >= 30
                  ? UserAgentProvider.this.context.getPackageManager().getInstallSourceInfo(UserAgentProvider.this.context.getPackageName()).getInstallingPackageName()
                  : UserAgentProvider.this.context.getPackageManager().getInstallerPackageName(UserAgentProvider.this.context.getPackageName());
            } catch (IllegalArgumentException e) {
               installerName = "error";
            }

            return installerName;
         } catch (Throwable thrown) {
            // checked exceptions such as a missing package are passed on unchanged
            throw rethrow(thrown);
         }
      }

      @SuppressWarnings("unchecked")
      private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
