package com.yandex.passport.sloth.command

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import java.util.UUID

/**
 * Registers [contract] for a result at any time, not only while the screen is being created: the
 * launcher goes straight to the activity's result registry under a key of its own, and the caller
 * unregisters it when done.
 */
fun <I, O> ActivityResultCaller.registerForResult(
    contract: ActivityResultContract<I, O>,
    callback: ActivityResultCallback<O>,
): ActivityResultLauncher<I> {
    // Activities and fragments register straight on the activity's registry, so
    // registerForActivityResult's rule of registering before the screen starts does not apply;
    // other callers fall back to it and keep that rule.
    val registry = when (this) {
        is ComponentActivity -> activityResultRegistry
        is Fragment -> requireActivity().activityResultRegistry
        else -> return registerForActivityResult(contract, callback)
    }
    // A random key per call keeps two launchers of one contract apart; no lifecycle removes this
    // entry, so the caller's unregister() is the only way it goes.
    return registry.register("sloth_result_" + UUID.randomUUID(), contract, callback)
}
