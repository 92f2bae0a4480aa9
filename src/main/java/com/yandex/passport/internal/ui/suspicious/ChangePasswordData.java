/*
 * Immutable value holding what the change-password web flow needs: the page URL, the return URI
 * and the environment. Equality and hash both combine all three fields, so two instances with
 * equal values compare equal and hash alike.
 */
package com.yandex.passport.internal.ui.suspicious;

import android.net.Uri;

import com.yandex.passport.internal.Environment;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordData {
    public final String url;
    public final Uri returnUrl;
    public final Environment environment;

    public ChangePasswordData(String url, Uri returnUrl, Environment environment) {
        // Only environment is checked here, and a null environment throws NullPointerException;
        // the constructor accepts null for url and returnUrl.
        Intrinsics.checkNotNullParameter(environment, "environment");
        this.url = url;
        this.returnUrl = returnUrl;
        this.environment = environment;
    }

    @Override
    public final String toString() {
        return "ChangePasswordData(url=" + this.url + ", returnUrl=" + this.returnUrl + ", environment=" + this.environment + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangePasswordData)) {
            return false;
        }
        ChangePasswordData changePasswordData = (ChangePasswordData) obj;
        if (!Intrinsics.areEqual(this.url, changePasswordData.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.returnUrl, changePasswordData.returnUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.environment, changePasswordData.environment);
    }

    @Override
    public final int hashCode() {
        // The hash is (url * 31 + returnUrl) * 31 + environment; for field hashes 1, 2 and 3 that
        // gives (31 + 2) * 31 + 3 = 1026.
        return this.environment.hashCode() + ((this.returnUrl.hashCode() + (this.url.hashCode() * 31)) * 31);
    }
}
