/*
 * Checks that the logout activity and its extras are non-null and that the extras carry
 * LogoutProperties, and fails with IllegalStateException otherwise.
 */
package com.yandex.passport.internal.ui.challenge.logout;

import android.os.Bundle;

import args.BaseArgs;

import com.yandex.passport.internal.properties.LogoutProperties;
import com.yandex.passport.internal.util.ClassLoaderUtil;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutArgs extends BaseArgs {
    public LogoutArgs(LogoutActivity logoutActivity, Bundle extras) {
        super(logoutActivity);
        Intrinsics.checkNotNullParameter(logoutActivity, "logoutActivity");
        Intrinsics.checkNotNullParameter(extras, "extras");
        // The class loader must be set before getParcelable so that the LogoutProperties class can
        // be resolved when the bundle is unparcelled.
        extras.setClassLoader(ClassLoaderUtil.getClassLoader());
        if (((LogoutProperties) extras.getParcelable("passport-logout-properties")) != null) {
            return;
        }
        throw new IllegalStateException("Bundle has no LogoutProperties".toString());
    }
}
