package com.yandex.passport.api

/**
 * The kind of sign-in flow whose error codes a screen reports.
 */
interface FlowType
