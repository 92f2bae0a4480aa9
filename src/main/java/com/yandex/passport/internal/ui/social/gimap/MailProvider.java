package com.yandex.passport.internal.ui.social.gimap;

import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * The mail service a mailbox belongs to: the known ones sign in by their own OAuth, OTHER is
 * connected by IMAP/SMTP settings.
 */
public enum MailProvider {
    GMAIL("gmail.com", "googlemail.com"),
    MAILRU("mail.ru", "inbox.ru", "list.ru", "bk.ru"),
    OUTLOOK("outlook.com", "hotmail.com", "live.com", "msn.com"),
    YAHOO("yahoo.com"),
    RAMBLER("rambler.ru", "lenta.ru", "autorambler.ru", "myrambler.ru", "ro.ru"),
    /**
     * OTHER has no domains, so fromDomain never returns it. An unknown domain gives null instead.
     */
    OTHER;

    public final String[] domains;

    MailProvider(String... domains) {
        this.domains = domains;
    }

    /** The provider of a known mail domain, or null when the domain isn't one of them. */
    @Nullable
    public static MailProvider fromDomain(@Nullable String domain) {
        if (domain == null) {
            return null;
        }
        // Locale.US keeps the case mapping independent of the device locale (no Turkish dotless
        // i), so "GMAIL.COM" matches "gmail.com".
        String lower = domain.trim().toLowerCase(Locale.US);
        for (MailProvider provider : values()) {
            for (String known : provider.domains) {
                // Only exact matches count: "mx.gmail.com" or "gmail.com." give null.
                if (known.equals(lower)) {
                    return provider;
                }
            }
        }
        return null;
    }
}
