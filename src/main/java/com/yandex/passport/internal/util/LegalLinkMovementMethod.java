/*
 * Link handling for a TextView showing legal text: when a finger lifts over a URL span, it reports
 * which legal document was tapped and opens that URL in WebViewActivity instead of leaving it to
 * LinkMovementMethod. The listener supplies the known document URLs, the reporter, the view whose
 * context starts the activity, and the theme; all other touches pass to the base class.
 */
package com.yandex.passport.internal.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yandex.passport.api.Theme;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.ui.webview.WebViewActivity;
import com.yandex.passport.internal.ui.webview.webcases.WebCaseType;
import com.yandex.passport.legacy.LegalLinks;

public final class LegalLinkMovementMethod extends LinkMovementMethod
{
    public final LegalLinkListener listener;

    public LegalLinkMovementMethod(final LegalLinkListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(@NonNull final TextView textView, @NonNull final Spannable spannable, @NonNull final MotionEvent motionEvent) {
        // Action 1 is MotionEvent.ACTION_UP, so only the end of a tap opens a link.
        if (motionEvent.getAction() == 1) {
            // Touch coordinates are moved into the text layout's space by removing padding and
            // adding scroll, e.g. x 120 with left padding 20 and scroll 0 gives 100.
            final int n = (int)motionEvent.getX() - textView.getTotalPaddingLeft() + textView.getScrollX();
            final int n2 = (int)motionEvent.getY() - textView.getTotalPaddingTop() + textView.getScrollY();
            final Layout layout = textView.getLayout();
            final int forHorizontal = layout.getOffsetForHorizontal(layout.getLineForVertical(n2), n);
            // Only the first span at the tapped character offset is used.
            final URLSpan[] array = spannable.getSpans(forHorizontal, forHorizontal, URLSpan.class);
            if (array.length != 0) {
                final String url = array[0].getURL();
                final LegalLinkListener listener = this.listener;
                // With no listener the tap is still consumed but nothing opens.
                if (listener != null) {
                    // The listener must be a LegalLinks, since its fields are read directly.
                    final LegalLinks legalLinks = (LegalLinks)listener;
                    final String eulaUrl = legalLinks.eulaUrl;
                    final DomikStatefulReporter reporter = legalLinks.reporter;
                    final String privacyPolicyUrl = legalLinks.privacyPolicyUrl;
                    final String moneyEulaUrl = legalLinks.moneyEulaUrl;
                    final String taxiEulaUrl = legalLinks.taxiEulaUrl;
                    final View view = legalLinks.view;
                    final Theme theme = legalLinks.theme;
                    // At most one report is sent; a URL matching none of the four still opens
                    // below.
                    if (TextUtils.equals((CharSequence)url, (CharSequence)eulaUrl)) {
                        reporter.reportEulaLinkClicked();
                    }
                    else if (TextUtils.equals((CharSequence)url, (CharSequence)privacyPolicyUrl)) {
                        reporter.reportPrivacyPolicyLinkClicked();
                    }
                    else if (TextUtils.equals((CharSequence)url, (CharSequence)moneyEulaUrl)) {
                        reporter.reportMoneyEulaLinkClicked();
                    }
                    else if (TextUtils.equals((CharSequence)url, (CharSequence)taxiEulaUrl)) {
                        reporter.reportTaxiEulaLinkClicked();
                    }
                    final Environment environment = Environment.PRODUCTION;
                    final Context context = view.getContext();
                    final WebCaseType webCaseType = WebCaseType.VIEW_LEGAL;
                    final Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    final Intent intent = WebViewActivity.createIntent(environment, context, theme, webCaseType, bundle);
                    view.getContext().startActivity(intent);
                }
                // Returning true stops the base class from handling the same link tap.
                return true;
            }
        }
        return super.onTouchEvent(textView, spannable, motionEvent);
    }

    /**
     * Has no methods; it only types the constructor argument.
     */
    public interface LegalLinkListener {
    }
}
