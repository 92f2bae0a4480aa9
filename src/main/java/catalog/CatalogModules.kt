package catalog

import ads.config.BlockIdProvider
import ads.config.StickyBlockIdSource
import app.game2.StickyViewModelDefinition
import app.passport.CatalogHeader
import app.passport.PassportState
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.yandex.genregames.catalog.CatalogNaturalFragment
import com.yandex.genregames.catalog.GameListViewModel
import com.yandex.genregames.catalog.passport.PassportBottomSheetFragment
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import passport.CatalogPassportUI
import ru.yandex.games.features.ads.StickyViewModel
import java.util.WeakHashMap

/**
 * The native catalog screen: its list's view model, and in the screen's own scope (the
 * fragment's Koin scope, linked to the activity's) the sticky banner's view model, the list's
 * delegate and the account header. The last two are made on the fragment's views: one of each for
 * each view the fragment creates (it makes a new one when it comes back from the game screen).
 */
object CatalogModules {
    /** The instances made on one view of the fragment, by the view's root. */
    private class PerView {
        /**
         * The keys are weak, so a destroyed view's root and its instances can be collected even if
         * no new view comes.
         */
        private val instances = WeakHashMap<View, MutableMap<Class<*>, Any>>()

        @Suppress("UNCHECKED_CAST")
        fun <T : Any> of(root: View, type: Class<T>, create: () -> T): T {
            // Only one root is kept. A root not seen before drops every instance of the earlier
            // view, so a new fragment view never gets a delegate or header built on the old one.
            if (!instances.containsKey(root)) instances.clear()
            // One instance per type for the current root; create runs only the first time a type
            // is asked for on that root.
            return instances.getOrPut(root) { HashMap() }.getOrPut(type, create) as T
        }
    }

    @JvmField
    val catalogModule: Module = module {
        viewModel { GameListViewModel(get(), get(), get(), get()) }
        // The catalog's sticky banner: its block ids from the remote config ("-" when unset) and
        // its sticky feature.
        single(named("CATALOG_NATURAL_SCREEN_SPECIFICATIONS")) {
            val blockIds = get<BlockIdProvider>()
            StickyViewModel.ScreenSpecifications(
                object : StickyBlockIdSource {
                    override fun getStickyBlockId(): String = blockIds.getCatalogStickyBlockId("-")

                    override fun getBannerBlockId(): String = blockIds.getCatalogStickyBannerBlockId("-")
                },
                get(named("CATALOG_NATURAL_SCREEN_STICKY_FEATURE")),
                "CatalogNaturalFragment"
            )
        }
        scope<CatalogNaturalFragment> {
            // A factory, so each request makes a new StickyViewModel through the shared
            // definition, with the request's parameters.
            factory { StickyViewModelDefinition.instance.invoke(this, it) as StickyViewModel }
            // Scoped, so it is looked up once per fragment scope; the fragment must already be in
            // its navigation host by then.
            scoped<NavController> { getSource<CatalogNaturalFragment>()!!.findNavController() }
            // One per fragment scope, and it lasts across all the views the fragment makes.
            scoped { PassportState(get()) }
            scoped { PerView() }
            // Declared as a factory, but PerView hands back the same delegate for as long as the
            // fragment keeps the same view. Resolve it only while the fragment has a binding,
            // since the delegate is built on its list view.
            factory {
                val binding = getSource<CatalogNaturalFragment>()!!.binding
                get<PerView>().of(binding.root, CatalogRecyclerDelegate::class.java) {
                    CatalogRecyclerDelegate(binding.catalogRecyclerView, get(), get(), get())
                }
            }
            factory {
                val fragment = getSource<CatalogNaturalFragment>()!!
                // Keyed by the same root as the delegate, so both are rebuilt together when the
                // fragment makes a new view.
                get<PerView>().of(fragment.binding.root, CatalogPassportUI::class.java) {
                    CatalogPassportUI(
                        CatalogHeader(fragment.binding, fragment.viewLifecycleOwner, get(), get(), fragment.resources),
                        get()
                    )
                }
            }
        }
        // The account sheet the header's avatar opens: the same login state, on the activity's
        // PassportManager, for its account row and its logout.
        scope<PassportBottomSheetFragment> {
            // A separate instance from the catalog's, because each fragment scope makes its own.
            scoped { PassportState(get()) }
        }
    }
}
