/*
 * Declares an account provider that adds nothing to its base.
 */
package com.yandex.genregames

import com.yandex.auth.sync.AccountProvider

class YandexAccountProvider : AccountProvider()
