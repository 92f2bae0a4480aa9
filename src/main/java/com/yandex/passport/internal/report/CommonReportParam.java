/*
 * Sensitive report entry built from a browser, a uid, a collection, a flag, a count or a string. A
 * kind tag decides how the two stored strings are read. For kinds 1 to 5 the name comes from key
 * and the value from value, while kind 0 reads them crosswise.
 */
package com.yandex.passport.internal.report;

import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.ui.browser.SocialBrowserUtils;

import java.util.Collection;

public final class CommonReportParam implements ReportParam {
    /**
     * Left non-final because the collection constructor sets it again after delegating.
     */
    public int kind;
    public final String key;

    public final String value;

    @Override
    public final String getName() {
        // Only case 0 returns the value field as the name.
        switch (this.kind) {
            case 0:
                return this.value;
            case 1:
                return this.key;
            case 2:
                return this.key;
            case 3:
                return this.key;
            case 4:
                return this.key;
            default:
                return this.key;
        }
    }

    @Override
    public final String getValue() {
        switch (this.kind) {
            case 0:
                return this.key;
            case 1:
                return this.value;
            case 2:
                return this.value;
            case 3:
                return this.value;
            case 4:
                return this.value;
            default:
                return this.value;
        }
    }

    @Override
    public final boolean isSensitive() {
        return true;
    }

    public CommonReportParam(SocialBrowserUtils.KnownBrowser knownBrowser) {
        this.kind = 1;
        this.key = "browser";
        this.value = knownBrowser.packageName;
    }

    public CommonReportParam(Uid uid) {
        this.kind = 5;
        this.key = "uid";
        this.value = uid.toSerializedString();
    }

    public CommonReportParam(Collection collection) {
        // Delegates to the int constructor, so the entry is count with the collection's size; a
        // three-element list gives 3.
        this(collection.size());
        this.kind = 2;
    }

    public CommonReportParam(boolean z) {
        this.kind = 3;
        this.key = "is_relogin";
        this.value = String.valueOf(z);
    }

    public CommonReportParam(int i) {
        this.kind = 2;
        this.key = "count";
        this.value = String.valueOf(i);
    }

    // For kind 0 getName and getValue swap the two fields, so the name is "app_signature".
    public CommonReportParam(String str, int i) {
        this.kind = i;
        // Every kind except 4 stores str in key and the label in value. For example, ("x", 0)
        // reports app_signature = x, while any other kind, such as 1, reports x = app_signature.
        if (i != 4) {
            this.key = str;
            this.value = "app_signature";
            return;
        }
        // Kind 4 is the only one that stores the string in value directly, giving
        // notification_message = str.
        this.key = "notification_message";
        this.value = str;
    }
}
