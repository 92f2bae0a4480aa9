/*
 * Receives goal reports from JavaScript running in a WebView and turns each into one analytics
 * event. reportGoalReached builds the event attributes from the goal name and data, and reads the
 * event name choice from the data JSON. It then sends the same name and attributes to the sink and
 * then to the logger of the GoalReachedReporter held in deps.
 */
package app.bridge2;

import android.webkit.JavascriptInterface;

import ads.crypto.SecretHolder;

import java.util.Map;
import java.util.Objects;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

public final class GoalReachedJsInterface {
   public final GoalReachedReporter deps;
   public final SecretHolder reporter;

   public GoalReachedJsInterface(GoalReachedReporter deps, SecretHolder reporter) {
      this.deps = deps;
      this.reporter = reporter;
   }

   /**
    * Callable from page scripts once this object is added to a WebView; all three arguments arrive
    * as JavaScript strings.
    */
   @JavascriptInterface
   public final void reportGoalReached(String secret, String name, String data) {
      androidx.appcompat.graphics.drawable.a_2.i(secret, "secret", name, "name", data, "data");
      SecretHolder secretHolder = this.reporter;
      androidx.appcompat.widget.a_2.o(secret, kotlin.text.Charsets.UTF_8, "this as java.lang.String).getBytes(charset)", secretHolder);
      GoalReachedReporter goalReachedReporter = this.deps;
      Objects.requireNonNull(goalReachedReporter);
      boolean reportRawName = false;
      // Attributes carry the goal name and the unparsed data string, so both sinks see the data
      // exactly as the page sent it.
      Map data2 = m9.d0_2.b1(new Pair[]{new Pair("goal name", name), new Pair("data", data)});
      try {
         // Data that isn't a JSON object, lacks the key, or holds a non-boolean there throws
         // JSONException and keeps the default false.
         reportRawName = new JSONObject(data).getBoolean("reportRawName");
      } catch (JSONException e) {
      }
      // For example, name "level_5" with data {"reportRawName":true} logs "level_5", while data {}
      // logs "activity goal reached".
      String eventName = reportRawName ? name : "activity goal reached";
      goalReachedReporter.sink.logEvent(eventName, data2);
      goalReachedReporter.logger.reportEvent(eventName, data2);
   }
}
