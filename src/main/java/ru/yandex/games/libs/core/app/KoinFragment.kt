package ru.yandex.games.libs.core.app

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.core.scope.Scope

/**
 * Base fragment of the app. Its Koin scope is keyed by the fragment's class and linked to the
 * hosting [KoinActivity]'s scope, so it sees the activity-scoped definitions too.
 */
abstract class KoinFragment(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId), AndroidScopeComponent {

    /**
     * The scope is created on first access, which needs the fragment attached so the activity's
     * scope can be linked.
     */
    override val scope: Scope by fragmentScope()
}
