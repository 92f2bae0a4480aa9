/*
 * Maps sloth command requests to user menu performers: only FINISH_WITH_ITEM gets the injected
 * UserMenuEventPerformer, and any other request gets null. The result is then cast to the caller's
 * generic performer type.
 */
package com.yandex.passport.internal.ui.sloth.menu

import com.yandex.passport.internal.sloth.performers.usermenu.UserMenuEventPerformer
import com.yandex.passport.sloth.command.CommandRequest
import com.yandex.passport.sloth.command.JsExternalCommandPerformer
import com.yandex.passport.sloth.dependencies.CommandBinder

internal class UserMenuSlothPerformBinder(private val finishWithItemCommandPerformer: UserMenuEventPerformer) : CommandBinder {
    override fun <D> createBinder(request: CommandRequest): JsExternalCommandPerformer<D>? {
        return when (request) {
            // The same performer instance is returned for every FINISH_WITH_ITEM request.
            CommandRequest.FINISH_WITH_ITEM -> finishWithItemCommandPerformer
            else -> null
        } as JsExternalCommandPerformer<D>?
    }
}
