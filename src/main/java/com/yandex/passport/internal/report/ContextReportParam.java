/*
 * Sensitive report entry for one piece of context: a bouncer action, a link, a link mode, an
 * experiment setting, a can_go_back flag, or a device id, phone number or url string. Each
 * constructor sets a kind from 0 to 6 plus a key and a value, and both getters return those fields
 * for every kind.
 */
package com.yandex.passport.internal.report;

import android.net.Uri;

import com.yandex.passport.common.url.CommonUrl;
import com.yandex.passport.internal.links.LinkMode;
import com.yandex.passport.internal.ui.bouncer.model.BouncerAction;

public final class ContextReportParam implements ReportParam {
    public int kind;
    public final String key;

    public final String value;

    @Override
    public final String getName() {
        switch (this.kind) {
            case 0:
                return this.key;
            case 1:
                return this.key;
            case 2:
                return this.key;
            case 3:
                return this.key;
            case 4:
                return this.key;
            case 5:
                return this.key;
            default:
                return this.key;
        }
    }

    @Override
    public final String getValue() {
        switch (this.kind) {
            case 0:
                return this.value;
            case 1:
                return this.value;
            case 2:
                return this.value;
            case 3:
                return this.value;
            case 4:
                return this.value;
            case 5:
                return this.value;
            default:
                return this.value;
        }
    }

    @Override
    public final boolean isSensitive() {
        return true;
    }

    public ContextReportParam(BouncerAction bouncerAction) {
        this.kind = 0;
        this.key = "bouncer_action";
        // Uses the fully qualified class name, so none of the action's fields appear in the value.
        this.value = bouncerAction.getClass().getName();
    }

    public ContextReportParam(Uri uri) {
        // Converts the Uri through CommonUrl.Companion.from and hands the result to the
        // one-argument constructor that matches its type.
        this(CommonUrl.Companion.from(uri));
    }

    public ContextReportParam(LinkMode linkMode) {
        this.kind = 4;
        this.key = "link_mode";
        this.value = linkMode.path;
    }

    public ContextReportParam(String str, Object obj) {
        this.kind = 3;
        // The key is built by f from the prefix experiments_ and the setting name; String.valueOf
        // turns a null value into the text null.
        this.key = androidx.appcompat.view.a_2.f("experiments_", str);
        this.value = String.valueOf(obj);
    }

    public ContextReportParam(boolean z) {
        this.kind = 1;
        this.key = "can_go_back";
        this.value = String.valueOf(z);
    }

    public ContextReportParam(String str) {
        // Defaults to kind 6, so the single-string form always reports a url.
        this(str, 6);
    }

    /**
     * Kind 5 labels phone_number and turns null into the text null, kind 6 labels url, and every
     * other kind labels device_id, so ("abc", 2) gives device_id = abc. For url and device_id, a
     * null str stays null in value.
     */
    public ContextReportParam(String str, int i) {
        this.kind = i;
        if (i != 5) {
            if (i != 6) {
                this.key = "device_id";
                this.value = str;
                return;
            }
            this.key = "url";
            this.value = str;
            return;
        }
        this.key = "phone_number";
        this.value = str == null ? "null" : str;
    }
}
