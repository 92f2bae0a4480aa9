package com.yandex.passport.internal.network.exception

/**
 * The backend wants a captcha solved before it accepts the credentials; [captchaUrl] is the
 * captcha image to show.
 */
class CaptchaRequiredException(val captchaUrl: String) : NetworkException("captcha.required")
