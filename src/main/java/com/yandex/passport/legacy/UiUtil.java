/*
 * Stateless static helpers for views: tinting progress bars, setting or hiding text, converting dp
 * and setting margins, and showing or hiding the soft keyboard. setupEulaText is the longest path.
 * It resolves agreement URLs, taking a non-empty property value normalized by normalizeUrl and
 * otherwise a string resource. It wraps each URL with linkHtml and boldHtml, picks a format string
 * variant and turns it into spans. It then swaps every URLSpan for URLSpanNoUnderline and attaches
 * a LegalLinkMovementMethod for clicks.
 */
package com.yandex.passport.legacy;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.yandex.passport.R;
import com.yandex.passport.api.Theme;
import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.util.LegalLinkMovementMethod;

import java.util.Locale;

@Deprecated
public final class UiUtil {

    /**
     * Depth-first walk: a ProgressBar is tinted and not searched further, and other leaf views are
     * skipped. tint is handed on as a color resource id, not a color value.
     */
    public static void tintProgressBars(View view, int tint) {
        if (view instanceof ProgressBar) {
            setProgressBarTint(view.getContext(), (ProgressBar) view, tint);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                tintProgressBars(group.getChildAt(i), tint);
            }
        }
    }

    /**
     * Sets text or string resource to the text view
     *
     * @param textView    The text view for the text
     * @param text        The text of string resources
     * @param stringResId String resources
     */
    public static void setTextOrRes(@NonNull TextView textView, String text, @StringRes int stringResId) {
        // TextUtils.isEmpty treats null and "" the same, so both fall back to the string resource.
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        } else {
            textView.setText(stringResId);
        }
    }

    /**
     * Sets the text to the text view if not empty, hide and clear text otherwise.
     *
     * @param textView The text view
     * @param text     The text
     */
    public static void setTextOrHide(@NonNull TextView textView, String text) {
        boolean isEmpty = TextUtils.isEmpty(text);
        // Clearing the text as well as hiding it means a later setVisibility(VISIBLE) shows
        // nothing from before.
        textView.setText(isEmpty ? "" : text);
        textView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    public static boolean isLandscape(@NonNull View view) {
        return view.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Sets the top margin of the {@link ViewGroup.LayoutParams}
     *
     * @param view The view to be changed
     * @param px   The margin in dp
     */
    public static void setTopMarginDp(View view, int px) {
        // The view must already have MarginLayoutParams, or the cast throws. Despite its name, px
        // is taken as dp and converted below.
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Writing the params back with setLayoutParams requests a layout, so the new margin takes
        // effect.
        marginParams.topMargin = dpToPx(view.getContext(), px);
        view.setLayoutParams(marginParams);
    }

    /**
     * Converts a dimension in dp into the dimension in pixels
     *
     * @param context The context to load the resources
     * @param dp      The dimension to be converted
     * @return The dimension in pixels
     */
    public static int dpToPx(@NonNull Context context, int dp) {
        // applyDimension multiplies by the display density, and the cast truncates: 5 dp at
        // density 2.625 gives 13.125, returned as 13.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        return (int) px;
    }

    /**
     * Focuses the anchor and shows the keyboard; once the keyboard has answered, moves focus to the target.
     *
     * @param anchor      view for keyboard to set focus
     * @param focusTarget view to get focus and be announced afterwards
     */
    public static void showKeyboardAndFocus(@NonNull View anchor, @Nullable final TextView focusTarget) {
        Context context = anchor.getContext();
        if (context == null) {
            return;
        }

        // The callback is posted on the main looper once the input method answers showSoftInput.
        // The anchor therefore holds focus while the keyboard opens, and focusTarget takes it
        // afterwards.
        ResultReceiver receiver = new ResultReceiver(new Handler(Looper.getMainLooper())) {
            @Override
            public final void onReceiveResult(int resultCode, Bundle resultData) {
                // Without a target, the keyboard is still shown and focus stays on the anchor.
                if (focusTarget == null) {
                    return;
                }
                if (anchor != null) {
                    // The accessibility order is: clear focus on the anchor, move focus to the
                    // target, mark it focused, then announce its text.
                    anchor.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                }
                focusTarget.requestFocus();
                if (focusTarget != null) {
                    focusTarget.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                }
                if (focusTarget != null) {
                    focusTarget.announceForAccessibility(focusTarget.getText());
                }
            }
        };

        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus goes to the anchor before showSoftInput, which needs the anchor to be the focused
        // view.
        anchor.requestFocus();
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(anchor, 0, receiver);
        }
    }

    /**
     * Hides keyboard
     *
     * @param view any visible view with focus
     */
    public static void hideKeyboard(@NonNull View view) {
        Context context = view.getContext();
        if (context == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // The window token identifies the whole window, so any attached view of it can be
            // passed; 0 means no flags.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Sets EULA agreement links to a given {@code TextView}
     */
    public static void setupEulaText(@NonNull DomikStatefulReporter statefulReporter,
                                     @NonNull PassportProperties properties,
                                     @NonNull TextView eulaTextView,
                                     @NonNull Theme theme) {
        final Context context = eulaTextView.getContext();
        // packageName holds the passport_use_eula_agreement string value, not the app package, and
        // is tested against "money" below.
        final String packageName = context.getString(R.string.passport_use_eula_agreement);

        final String userAgreementUrl = getEulaUserAgreementUrl(context, properties);
        final String privacyPolicyUrl = getEulaPrivacyPolicyUrl(context, properties);
        final String walletLicenseUrl = context.getString(R.string.passport_eula_wallet_license_url);
        final String taxiAgreementUrl = context.getString(R.string.passport_eula_taxi_agreement_url_override);

        final String userAgreementText = context.getString(R.string.passport_eula_user_agreement_text);
        final String privacyPolicyText = context.getString(R.string.passport_eula_privacy_policy_text);
        final String walletLicenseText = context.getString(R.string.passport_eula_wallet_license_text);
        final String taxiAgreementText = context.getString(R.string.passport_eula_taxi_agreement_text_override);


        String format;
        // A "taxi" setting wins and yields three links. Next, an app package starting with
        // ru.yandex.money or a "money" setting adds the wallet license instead. Otherwise only the
        // user agreement and privacy policy are linked. Both comparisons ignore case.
        if ("taxi".equalsIgnoreCase(context.getString(R.string.passport_use_eula_agreement))) {
            format = context.getString(R.string.passport_eula_reg_taxi_format_android,
                    boldHtml(linkHtml(taxiAgreementUrl, taxiAgreementText)),
                    boldHtml(linkHtml(userAgreementUrl, userAgreementText)),
                    boldHtml(linkHtml(privacyPolicyUrl, privacyPolicyText)));
        } else if (context.getPackageName().startsWith("ru.yandex.money") || "money".equalsIgnoreCase(packageName)) {
            format = context.getString(R.string.passport_eula_reg_money_format_android,
                    boldHtml(linkHtml(userAgreementUrl, userAgreementText)),
                    boldHtml(linkHtml(privacyPolicyUrl, privacyPolicyText)),
                    boldHtml(linkHtml(walletLicenseUrl, walletLicenseText)));
        } else {
            format = context.getString(R.string.passport_eula_reg_format_android,
                    boldHtml(linkHtml(userAgreementUrl, userAgreementText)),
                    boldHtml(linkHtml(privacyPolicyUrl, privacyPolicyText)));
        }

        // Html.fromHtml turns each anchor into a URLSpan. Each one is removed and a
        // URLSpanNoUnderline with the same URL is set over the same range, so links stay clickable
        // without an underline.
        SpannableString eulaSpannableString = new SpannableString(Html.fromHtml(format));
        URLSpan[] urlSpans = eulaSpannableString.getSpans(0, eulaSpannableString.length(), URLSpan.class);
        for (URLSpan urlSpan : urlSpans) {
            int spanStart = eulaSpannableString.getSpanStart(urlSpan);
            int spanEnd = eulaSpannableString.getSpanEnd(urlSpan);
            eulaSpannableString.removeSpan(urlSpan);
            eulaSpannableString.setSpan(new URLSpanNoUnderline(urlSpan.getURL()), spanStart, spanEnd, 0);
        }

        eulaTextView.setText(eulaSpannableString);
        // All four URLs go to LegalLinks, including ones the chosen format did not use, together
        // with the reporter, the text view and the theme.
        eulaTextView.setMovementMethod(new LegalLinkMovementMethod(new LegalLinks(
                userAgreementUrl,
                statefulReporter,
                privacyPolicyUrl,
                walletLicenseUrl,
                taxiAgreementUrl,
                eulaTextView,
                theme)
        ));
    }

    /**
     * Changes progress bar color
     *
     * @param context  Context
     * @param colorRid Color resource id
     */
    public static void setProgressBarTint(@NonNull Context context, @NonNull ProgressBar progressBar, @ColorRes int colorRid) {
        // Only the indeterminate drawable is tinted, which matches how LoginValidationIndicator
        // uses its spinner.
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(context, colorRid)));
    }

    public static String boldHtml(@NonNull String text) {
        // Text is inserted as is, e.g. "Terms" becomes "<b>Terms</b>".
        return String.format("<b>%s</b>", text);
    }

    @NonNull
    public static String linkHtml(@NonNull String link, @NonNull String text) {
        // The link goes inside single quotes, so a URL that itself contains a single quote would
        // end the attribute early.
        return String.format("<a href='%s'>%s</a>", link, text);
    }

    @NonNull
    public static String getEulaUserAgreementUrl(@NonNull Context context, @NonNull PassportProperties properties) {
        String url = properties.userAgreementUrl;
        // A non-empty property overrides the resource and is normalized first, while the resource
        // default is returned unchanged.
        if (url != null && !TextUtils.isEmpty(url)) {
            return normalizeUrl(url);
        } else {
            return context.getString(R.string.passport_eula_user_agreement_url);
        }
    }

    @NonNull
    public static String getEulaPrivacyPolicyUrl(@NonNull Context context, @NonNull PassportProperties properties) {
        String url = properties.privacyPolicyUrl;
        // This uses the same rule as the user agreement URL: a non-empty property is normalized,
        // and otherwise the string resource is used.
        if (url != null && !TextUtils.isEmpty(url)) {
            return normalizeUrl(url);
        } else {
            return context.getString(R.string.passport_eula_privacy_policy_url);
        }
    }

    /**
     * Normalizes url: converts it to lower case and rebuilds it from its parsed parts, using "/" for an empty path.
     *
     * @param url Url to process.
     * @return normalized url.
     */
    @NonNull
    public static String normalizeUrl(String url) {
        // The whole string is lowercased with Locale.US, including path and query, so the result
        // does not depend on the device locale. An address with an uppercase scheme and host and
        // no path comes back lowercase with path "/".
        final Uri parsed = Uri.parse(url.toLowerCase(Locale.US));
        return new Uri.Builder()
                .scheme(parsed.getScheme())
                .authority(parsed.getAuthority())
                .path(TextUtils.isEmpty(parsed.getPath()) ? "/" : parsed.getPath())
                .query(parsed.getQuery())
                .fragment(parsed.getFragment())
                .build()
                .toString();
    }

    /**
     * Helper for getting theme-dependent drawables.
     *
     * @return drawable requested or fallback one. Can be null
     */
    @Nullable
    public static Drawable getThemeDrawable(
            @NonNull Context context,
            @NonNull Resources.Theme theme,
            int attrResourceId,
            int fallbackDrawableResId
    ) {
        int resId;
        int[] resAttrId = new int[]{attrResourceId};
        // The attribute is resolved against the given theme. If the theme does not define it,
        // getResourceId returns fallbackDrawableResId.
        TypedArray ta = theme.obtainStyledAttributes(resAttrId);
        try {
            resId = ta.getResourceId(0, fallbackDrawableResId);
        } finally {
            // Recycling in finally returns the TypedArray even if the lookup throws.
            ta.recycle();
        }
        return AppCompatResources.getDrawable(context, resId);
    }

    public static class URLSpanNoUnderline extends URLSpan {

        public URLSpanNoUnderline(@NonNull String url) {
            super(url);
        }

        /**
         * The parent sets the link color and underline first, and only the underline is then
         * switched off.
         */
        @Override
        public final void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }
}
