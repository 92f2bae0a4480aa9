package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.entities.PersonProfile;
import com.yandex.passport.internal.entities.TrackId;

/**
 * Request argument whose param key depends on which constructor is used.
 */
public final class PersonProfileMethod extends MethodParamRequest {
    public PersonProfileMethod(PersonProfile personProfile) {
        // Pairs the profile with PersonProfileParam.
        super(PersonProfileParam.INSTANCE, personProfile);
    }

    public PersonProfileMethod(TrackId trackId) {
        // Pairs the track id with TrackIdMethod.
        super(TrackIdMethod.INSTANCE, trackId);
    }

    // Kind 1 stores the string as the normalized display login, any other kind as the device code.
    public PersonProfileMethod(String str, int i) {
        super(i == 1 ? NormalizedDisplayLoginMethod.INSTANCE : DeviceCodeNameMethod.INSTANCE, str);
    }
}
