package ru.yandex.games.libs.core.app

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.core.scope.Scope

/**
 * Bottom sheet counterpart of [KoinFragment]: a scope keyed by the sheet's class, linked to the
 * hosting [KoinActivity]'s scope.
 */
abstract class KoinBottomSheetFragment : BottomSheetDialogFragment(), AndroidScopeComponent {

    /**
     * The scope is created on first access, which needs the sheet attached to its hosting
     * activity.
     */
    override val scope: Scope by fragmentScope()
}
