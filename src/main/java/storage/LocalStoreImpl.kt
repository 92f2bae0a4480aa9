package storage

import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/** The local store bound when tracking is on (FeatureModules.dataModule): events go to Firebase. */
class LocalStoreImpl : LocalStore {
    override fun reportEvent(name: String, params: Map<String, Any?>) {
        val bundle = Bundle()
        // Every value is sent as its string; a null value is put as a null string.
        params.forEach { (key, value) -> bundle.putString(key, value?.toString()) }
        // FirebaseApp.getInstance throws if the default app is not initialised.
        FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext).logEvent(name, bundle)
    }
}
