/*
 * Handles a tap on the send-feedback button. It first calls scheduleDismiss on the popup, then
 * builds a mailto intent and opens it through a chooser. The subject joins app name, version name
 * and app id with spaces, and a string resource template fills the body with device, OS, app and
 * session values. If no activity can take the intent, it logs the feedback popup as closed with
 * method can not send email.
 */
package app.rateus;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import app.popup.PopupController;

import com.yandex.metrica.YandexMetricaInternal;

import ru.yandex.genregames.role.R;

public final class FeedbackEmailClickListener implements View.OnClickListener {
    public final PopupController popup;
    public final RateUsContext context;
    public final String appId;
    public final String appName;

    public FeedbackEmailClickListener(PopupController popup,
                                      RateUsContext context,
                                      String appId,
                                      String appName) {
        this.popup = popup;
        this.context = context;
        this.appId = appId;
        this.appName = appName;
    }

    @Override
    public final void onClick(View v) {
        popup.scheduleDismiss();

        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // A bare mailto: URI keeps ACTION_SENDTO limited to email handlers; the recipient goes in
        // EXTRA_EMAIL instead.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"games@support.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, appName + " " + context.appInfo.versionName + " " + appId);
        String format = context.activity.getString(R.string.rate_us_feedback_popup_email_text);
        // Eight arguments fill the template in this order: device maker and model, SDK level,
        // version code, uuid, country code and Metrica device id, then two fixed -- placeholders.
        String text = String.format(format,
                context.appInfo.manufacturer + "; " + context.appInfo.model,
                Integer.valueOf(Build.VERSION.SDK_INT),
                Integer.valueOf(context.appInfo.versionCode),
                context.appInfo.getUuid(),
                context.sessionInfo.getCountryCode(),
                YandexMetricaInternal.getDeviceId(context.appInfo.contextHolder.context),
                "--",
                "--");
        intent.putExtra(Intent.EXTRA_TEXT, text);

        try {
            Context activity = context.activity;
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.rate_us_feedback_intent_chooser_title)));
        } catch (ActivityNotFoundException exp) {
            context.analytics.reportFeedbackClosed("can not send email");
        }
    }
}
