package catalog

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.yandex.genregames.role.R

/** From the catalog to the welcome screen of a first run (which takes the catalog's place), for the app's genre. */
data class GenreWelcomeDirection(val genre: String) : NavDirections {
    override val actionId: Int = R.id.action_catalogFragment_to_welcomeFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // The key must match the welcome screen's argument name.
            putString("genre", genre)
        }
}
