/*
 * Defers creation of either the native-to-browser auth fragment or the bind phone number fragment.
 * Both receive the same DomikResult and account-exists flag. The first argument is untyped and is
 * read as a track or as login properties depending on the variant, so a mismatched argument fails
 * with ClassCastException only when call() runs.
 */
package com.yandex.passport.internal.ui.domik;

import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.bind_phone.BindPhoneTrack;
import com.yandex.passport.internal.ui.bind_phone.phone_number.BindPhoneNumberFragment;
import com.yandex.passport.internal.ui.domik.native_to_browser.NativeToBrowserAuthFragment;

import java.util.concurrent.Callable;

public final class NativeToBrowserOrBindPhoneCallable implements Callable {
    // 0 expects a BaseTrack, any other value expects LoginProperties
    public final int variant;
    public final Object trackOrProperties;
    public final DomikResult result;
    public final boolean accountAlreadyExists;

    @Override
    public final Object call() {
        switch (variant) {
            case 0:
                {
                    // Variant 0 passes the track, result and flag straight to the fragment's
                    // factory.
                    BaseTrack authTrack = (BaseTrack) trackOrProperties;
                    return NativeToBrowserAuthFragment.newInstance(authTrack, result, accountAlreadyExists);
                }
            default:
                {
                    LoginProperties loginProperties = (LoginProperties) trackOrProperties;
                    // Wraps the properties in a new BindPhoneTrack whose second and third
                    // arguments are null, carrying the result and flag along.
                    return BindPhoneNumberFragment.newInstance(
                            new BindPhoneTrack(loginProperties, null, null, result, accountAlreadyExists));
                }
        }
    }

    public NativeToBrowserOrBindPhoneCallable(Object trackOrProperties, DomikResult result, boolean accountAlreadyExists, int variant) {
        this.variant = variant;
        this.trackOrProperties = trackOrProperties;
        this.result = result;
        this.accountAlreadyExists = accountAlreadyExists;
    }
}
