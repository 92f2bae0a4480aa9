package model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.yandex.games.features.ads.databinding.CircularProgressIndicatorBinding

/**
 * The catalog's inline banner as the ads name it: its operation code (SHOW_INLINE_BANNER), and,
 * as the companion, the spinner it shows while it loads.
 */
class AdvertTypes {
    companion object : (Context, ViewGroup) -> View {
        const val BANNER = 6

        /**
         * The spinner is inflated unattached, so the caller adds it. The parent only supplies the
         * layout params.
         */
        override fun invoke(context: Context, parent: ViewGroup): View =
            CircularProgressIndicatorBinding.inflate(LayoutInflater.from(context), parent, false).root
    }
}
