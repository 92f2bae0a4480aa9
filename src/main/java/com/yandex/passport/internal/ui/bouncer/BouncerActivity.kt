/*
 * Starts the bouncer from the intent's arguments and finishes at once if they have no login
 * properties. Otherwise it builds a per-activity component, shows that component's view and
 * attaches the component's wish source to the view model that holds the model. User input and the
 * back press become wishes, and the model's states are rendered while the activity is started.
 */
package com.yandex.passport.internal.ui.bouncer

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.yandex.passport.internal.di.getPassportProcessGlobalComponent
import com.yandex.passport.internal.ui.bouncer.model.BouncerAction2
import kotlinx.coroutines.launch

/**
 * The sign-in router (the bouncer): opened with the login properties, it offers the saved
 * accounts, the sign-in web page or the native screens, and returns the signed-in account.
 */
class BouncerActivity : AppCompatActivity() {

    private val twm: BouncerActivityTwm by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = BouncerArguments(this, intent.extras)
        val loginProperties = arguments.loginProperties
        // With no login properties, the activity finishes without setting a result.
        if (loginProperties == null) {
            finish()
            return
        }
        val component = getPassportProcessGlobalComponent().createLoginActivityComponent(arguments)
        setContentView(component.ui.root)

        val wishSource = component.wishSource
        twm.attach(wishSource)
        // The open wish goes out only on first creation. A recreated activity just reattaches to
        // the model that is already running.
        if (savedInstanceState == null) {
            wishSource.wish(BouncerAction2.ActivityOpen(loginProperties))
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = wishSource.wish(BouncerAction2.Cancel)
        })

        val renderer = component.renderer
        lifecycleScope.launch {
            // Collection stops when the activity falls below STARTED and starts again when it
            // returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                twm.model.states.collect { renderer.render(it) }
            }
        }
    }
}
