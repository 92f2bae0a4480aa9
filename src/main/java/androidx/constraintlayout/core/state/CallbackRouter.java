/*
 * Routes callbacks from many listener interfaces to one stored target object, and the integer kind
 * fixed at construction chooses the action. Each interface method casts the target and the
 * incoming argument to the types that kind expects, then forwards the call to a static helper or
 * instance method of that type. Only apply does real work itself, for two kinds. One posts a
 * gzipped JSON body over HTTP and yields a status, an optional redirect URL and a delay. The other
 * deletes dropped-event rows and stamps the upload time. Checked exceptions from apply are
 * rethrown unchecked.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.Editable;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

import c2.j_2;
import c2.n_2;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.material.navigation.NavigationBarView;
import com.my.target.ads.BaseInterstitialAd;
import com.my.target.e4_2;
import com.my.target.l_2;
import com.my.target.m_2;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.NativeBannerAd;
import com.my.target.q6_2;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;
import com.yandex.mobile.ads.impl.bj;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.ui.SocialApplicationBindActivity;
import com.yandex.passport.internal.ui.domik.captcha.CaptchaViewModel;
import com.yandex.passport.internal.ui.domik.common.BaseUsernameInputFragment;
import com.yandex.passport.internal.ui.domik.lite.LiteRegistrationAccountFragment;
import com.yandex.passport.internal.ui.social.authenticators.NativeAuthSocialViewModel;
import com.yandex.passport.internal.ui.social.authenticators.NativeMailOAuthSocialViewModel;
import com.yandex.passport.internal.ui.social.authenticators.WebViewAuthMailOAuthViewModel;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import k2.q_2;

import org.json.JSONException;

public final class CallbackRouter implements Interpolator, p_2.a_2, l2.b_2.a_2, q_2.a_2, bj.a_2, l_2.b_2, WebViewCompat.WebMessageListener, com.yandex.passport.internal.interaction.h_2.a_2,
   com.yandex.passport.legacy.lx.a_2, com.yandex.passport.legacy.lx.h_2 {
   /**
    * Selects the branch inside each multi-branch method, and any value without a matching case
    * falls to that method's default branch. The target must match the kind or the casts throw
    * ClassCastException.
    */
   public final int kind;
   /**
    * The object every callback is forwarded to; its runtime type depends on kind and on which
    * interface method is called, and only the casts check it.
    */
   public final Object target;

   public CallbackRouter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Kinds 12 to 16 each have their own branch; every other kind treats target as
    * WebViewAuthMailOAuthViewModel and value as a Throwable passed to onFailed.
    */
   @Override
   public final void a_6(Object value) {
      switch (this.kind) {
         case 12:
            SocialApplicationBindActivity.n((SocialApplicationBindActivity)this.target, (Boolean)value);
            return;
         case 13:
            CaptchaViewModel.c((CaptchaViewModel)this.target, (Throwable)value);
            return;
         case 14:
            BaseUsernameInputFragment.onNameEdited((BaseUsernameInputFragment)this.target, (Editable)value);
            return;
         case 15:
            LiteRegistrationAccountFragment.f((LiteRegistrationAccountFragment)this.target, (Editable)value);
            return;
         case 16:
            com.yandex.passport.internal.ui.social.b_2 socialModel = (com.yandex.passport.internal.ui.social.b_2)this.target;
            MasterAccount account = (MasterAccount)value;
            // Publishes the account first, then posts false to the progress data, so progress ends
            // only after the result is set.
            socialModel.a.postValue(account);
            socialModel.getShowProgressData().postValue(Boolean.FALSE);
            return;
         default:
            ((WebViewAuthMailOAuthViewModel)this.target).onFailed((Throwable)value);
      }
   }

   /**
    * Kind 3 performs the upload and any other kind runs the database cleanup; any Throwable leaves
    * through sneakyThrow, so callers see the original exception rather than a wrapper.
    */
   @Override
   public final Object apply(Object input) {
      try {
         switch (this.kind) {
            case 3: {
               b2.b_2 backend = (b2.b_2)this.target;
               b2.b_2.a_2 request = (b2.b_2.a_2)input;
               h2.a_2.e("Making request to: %s", request.a);
               HttpURLConnection connection = (HttpURLConnection)request.a.openConnection();
               // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
               // backend's g value.
               connection.setConnectTimeout(30000);
               connection.setReadTimeout(backend.g);
               connection.setDoOutput(true);
               // Redirects are not followed automatically, so a 301, 302 or 307 reaches the code
               // below and is returned with its Location URL.
               connection.setInstanceFollowRedirects(false);
               connection.setRequestMethod("POST");
               connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
               connection.setRequestProperty("Content-Encoding", "gzip");
               connection.setRequestProperty("Content-Type", "application/json");
               connection.setRequestProperty("Accept-Encoding", "gzip");
               String apiKey = request.c;
               // The key header is sent only when the request carries one.
               if (apiKey != null) {
                  connection.setRequestProperty("X-Goog-Api-Key", apiKey);
               }

               // The request body is written as gzipped JSON.
               try (OutputStream outputStream = connection.getOutputStream();
                    OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                  d4.d_2 dataEncoder = backend.a;
                  j_2 requestBody = request.b;
                  BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipStream));
                  d4.e_2 encoderConfig = dataEncoder.a;
                  d4.f_2 encoder = new d4.f_2(writer, encoderConfig.a, encoderConfig.b, encoderConfig.c, encoderConfig.d);
                  encoder.e(requestBody);
                  encoder.g();
                  // Runs before the resources close, so buffered output reaches the gzip stream
                  // while it is still open.
                  encoder.b.flush();
               } catch (ConnectException | UnknownHostException e) {
                  h2.a_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                  return new b2.b_2.b_3(500, null, 0L);
               } catch (com.google.firebase.encoders.EncodingException | IOException e) {
                  h2.a_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                  return new b2.b_2.b_3(400, null, 0L);
               }

               // This call sits outside the catches above, so an IOException here escapes through
               // sneakyThrow instead of becoming a status.
               int responseCode = connection.getResponseCode();
               h2.a_2.e("Status Code: %d", responseCode);
               h2.a_2.a("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
               h2.a_2.a("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
               // Example: 200 reads the body, 404 returns 404 with no URL and a zero delay, and
               // 301 skips straight to the Location branch.
               if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                  if (responseCode != 200) {
                     return new b2.b_2.b_3(responseCode, null, 0L);
                  }

                  try (InputStream inputStream = connection.getInputStream();
                       InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                     // The parsed response's a field becomes the third result value; every other
                     // return passes 0, so only a 200 can yield a nonzero value.
                     long nextRequestMillis = ((c2.h_2)n_2.a(new BufferedReader(new InputStreamReader(responseStream)))).a;
                     return new b2.b_2.b_3(responseCode, null, nextRequestMillis);
                  }
               }

               // Redirects carry the new target in the Location header.
               String location = connection.getHeaderField("Location");
               // A missing or malformed Location makes the URL constructor throw, and that
               // exception escapes through sneakyThrow.
               return new b2.b_2.b_3(responseCode, new URL(location), 0L);
            }
            default: {
               q_2 store = (q_2)this.target;
               SQLiteDatabase database = (SQLiteDatabase)input;
               a2.b_2 storeConstant = q_2.g;
               // Clears every dropped-event row, then writes the value of store.c.a() into
               // last_metrics_upload_ms by concatenating it into the SQL text; returns null, since
               // only the side effects matter.
               database.compileStatement("DELETE FROM log_event_dropped").execute();
               database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.c.a()).execute();
               return null;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Kind 17 forwards to NativeAuthSocialViewModel.nativeSocialIntent, and every other kind
    * forwards to the NativeMailOAuthSocialViewModel version, passing the context through.
    */
   @Override
   public final Object a(Object context) {
      switch (this.kind) {
         case 17:
            return NativeAuthSocialViewModel.nativeSocialIntent((NativeAuthSocialViewModel)this.target, (Context)context);
         default:
            return NativeMailOAuthSocialViewModel.nativeSocialIntent((NativeMailOAuthSocialViewModel)this.target, (Context)context);
      }
   }

   /**
    * Ignores kind and returns the target's A() result unchanged.
    */
   @Override
   public final Object execute() {
      return ((k2.d_2)this.target).A();
   }

   /**
    * Here the target is an easing name string; the curve is looked up on every call and its double
    * result narrowed to float.
    */
   @Override
   public final float getInterpolation(float fraction) {
      return (float) androidx.constraintlayout.core.motion.utils.Easing.getInterpolator((String)this.target).get(fraction);
   }

   @Override
   public final void invoke(Object listener) {
      com.applovin.exoplayer2.callback.a_2.m((com.applovin.exoplayer2.callback.b_2.a_2)this.target, (com.applovin.exoplayer2.callback.b_2)listener);
   }

   /**
    * Kind 7 casts the result to e4_2 for BaseInterstitialAd.handleResult; kind 8 and every other
    * kind cast it to q6_2 for NativeAd or NativeBannerAd.
    */
   @Override
   public final void a(com.my.target.q_2 result, m_2 params) {
      switch (this.kind) {
         case 7:
            ((BaseInterstitialAd)this.target).handleResult((e4_2)result, params);
            return;
         case 8:
            NativeAd.a((NativeAd)this.target, (q6_2)result, params);
            return;
         default:
            NativeBannerAd.a((NativeBannerAd)this.target, (q6_2)result, params);
      }
   }

   /**
    * Passes the three values through in the same order without reading kind.
    */
   @Override
   public final void a(long first, long second, long third) {
      com.monetization.ads.exo.offline.e_2.a((com.monetization.ads.exo.offline.e_2)this.target, first, second, third);
   }

   /**
    * Forwards the message and all its details unchanged to the target's onHandleInvocation,
    * whatever the kind.
    */
   @Override
   public final void onPostMessage(WebView view, WebMessageCompat message, Uri sourceOrigin, boolean isMainFrame, JavaScriptReplyProxy replyProxy) {
      ((WebViewBridgeInterface)this.target).onHandleInvocation(view, message, sourceOrigin, isMainFrame, replyProxy);
   }

   // Rethrows any exception, checked ones included, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so nothing is checked and the original throwable
      // propagates; the RuntimeException return type lets callers write throw sneakyThrow(...) to
      // end a branch.
      throw (T)thrown;
   }
}
