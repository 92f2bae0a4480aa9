package ru.yandex.games.features.welcome_screen

import analytics.EventLogger
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import animation.ReportingTimer
import animation.VideoController
import animation.WelcomePresenter
import animation.WelcomeView
import org.koin.android.ext.android.inject
import ru.yandex.games.features.welcome_screen.databinding.WelcomeScreenFragmentBinding
import ru.yandex.genregames.role.R
import storage.LocalStore

/**
 * The first-run welcome screen: the bundled video with its timed titles. "Start" stores that the
 * welcome was seen (the catalog and the first_run_qualifier flag read "show_welcome") and opens
 * the catalog in its place.
 */
class WelcomeScreenFragment : Fragment(R.layout.welcome_screen_fragment) {

    private val preferences: SharedPreferences by inject()
    private val eventLogger: EventLogger by inject()
    private val localStore: LocalStore by inject()
    private var presenter: WelcomePresenter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument is missing, the literal "genre" is used.
        val genre = arguments?.getString("genre") ?: "genre"
        val welcomeView = WelcomeView(WelcomeScreenFragmentBinding.bind(view), y3.FadeAnimatorFactory(), genre)
        presenter = WelcomePresenter(
            welcomeView,
            VideoController(requireContext(), welcomeView),
            resources,
            ReportingTimer(eventLogger, localStore)
        ) {
            // The flag is stored before navigating. apply writes to disk in the background, so a
            // process killed right after may lose it.
            preferences.edit().putBoolean("show_welcome", false).apply()
            // A second tap lands after the catalog took this screen's place: it goes nowhere.
            if (findNavController().currentDestination?.id == R.id.welcomeFragment) {
                findNavController().navigate(R.id.action_welcomeFragment_to_catalogFragment)
            }
        }
    }

    override fun onDestroyView() {
        // The presenter is released with the view, since the fragment can outlive its view on the
        // back stack.
        presenter = null
        super.onDestroyView()
    }
}
