/*
 * Steps a DomikResult's flags can carry; BIND_PHONE present skips phone binding.
 */
package com.yandex.passport.internal.ui.domik;

public enum RegistrationPostStep {
    BIND_PHONE,

    SOCIAL_REGISTRATION,

    LITE_REGISTRATION,
}
