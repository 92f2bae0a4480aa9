/*
 * Holds the activity and the LoginProperties read from its arguments bundle. A null bundle gives
 * null properties, while a bundle lacking them throws IllegalStateException.
 */
package com.yandex.passport.internal.ui.bouncer;

import android.os.Bundle;

import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.util.ClassLoaderUtil;

public final class BouncerArguments {

    public final BouncerActivity bouncerActivity;

    public final LoginProperties loginProperties;


    public BouncerArguments(BouncerActivity bouncerActivity, Bundle bundle) {

        this.bouncerActivity = bouncerActivity;
        if (bundle != null) {
            // The class loader is set before getParcelable so that the LoginProperties parcelable
            // class can be resolved when the bundle is unparcelled.
            bundle.setClassLoader(ClassLoaderUtil.getClassLoader());
            this.loginProperties = bundle.getParcelable("passport-login-properties");
            if (this.loginProperties == null) {
                throw new IllegalStateException("Bundle has no LoginProperties".toString());
            }
        } else {
            this.loginProperties = null;
        }
    }

}
