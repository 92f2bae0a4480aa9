package com.yandex.passport.legacy;

import android.view.View;

import com.yandex.passport.api.Theme;
import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.util.LegalLinkMovementMethod;

/**
 * The legal documents linked from an EULA text: which URL is which document (so a tap can be
 * reported), the text view they sit in and the theme the opened document is shown with.
 */
public final class LegalLinks implements LegalLinkMovementMethod.LegalLinkListener {
    public final String eulaUrl;
    public final DomikStatefulReporter reporter;
    public final String privacyPolicyUrl;
    public final String moneyEulaUrl;
    public final String taxiEulaUrl;
    public final View view;
    public final Theme theme;

    /**
     * A plain holder: every field is final and set only here, and none is checked for null.
     */
    public LegalLinks(String eulaUrl, DomikStatefulReporter reporter, String privacyPolicyUrl,
                      String moneyEulaUrl, String taxiEulaUrl, View view, Theme theme) {
        this.eulaUrl = eulaUrl;
        this.reporter = reporter;
        this.privacyPolicyUrl = privacyPolicyUrl;
        this.moneyEulaUrl = moneyEulaUrl;
        this.taxiEulaUrl = taxiEulaUrl;
        this.view = view;
        this.theme = theme;
    }
}
