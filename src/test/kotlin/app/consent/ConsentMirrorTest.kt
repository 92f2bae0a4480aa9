package app.consent

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.preference.PreferenceManager
import app.di.modules.SyncServiceDefinition
import app.di.modules3.PreferencesDefinition
import app.di.modules3.ReporterFactoryDefinition
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.emptyParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The consent set-up of an activity, built by the app's consent definitions: once it exists,
 * every change of a newer (IABTCF) consent key is mirrored into its legacy (IABConsent) key.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentMirrorTest {

    private lateinit var preferences: SharedPreferences
    private lateinit var consentSetup: ResultKt

    @OptIn(KoinInternalApi::class)
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        preferences = PreferenceManager.getDefaultSharedPreferences(app)
        val scope: Scope = startKoin {
            androidContext(app)
            modules(module {
                single<SharedPreferences> { preferences }
                single { SyncServiceDefinition().invoke(this, it) }
            })
        }.koin.scopeRegistry.rootScope
        val noParameters = emptyParametersHolder()
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        consentSetup = ResultKt(
            activity,
            ReporterFactoryDefinition().invoke(scope, noParameters) as ConsentSetup,
            preferences,
            PreferencesDefinition().invoke(scope, noParameters) as ConsentPreferenceListener,
        )
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun newerConsentKeysAreMirroredIntoTheLegacyKeys() {
        preferences.edit()
            .putString("IABTCF_TCString", "CPzHq4APzHq4AAHABBENDXCgAP_AAH_AAAqIHQ")
            .putInt("IABTCF_gdprApplies", 1)
            .putInt("IABTCF_CmpSdkID", 0)
            .putString("IABTCF_PurposeConsents", "1111")
            .commit()

        assertEquals("CPzHq4APzHq4AAHABBENDXCgAP_AAH_AAAqIHQ", preferences.getString("IABConsent_ConsentString", null))
        assertEquals("1", preferences.getString("IABConsent_SubjectToGDPR", null))
        assertTrue(preferences.getBoolean("IABConsent_CMPPresent", false))
        assertEquals("1111", preferences.getString("IABConsent_ParsedPurposeConsents", null))
    }

    @Test
    fun removingANewerKeyLeavesTheLegacyKeyAndOtherKeysAreNotMirrored() {
        preferences.edit().putString("IABTCF_TCString", "first").commit()
        preferences.edit().remove("IABTCF_TCString").putString("IABTCF_unrelated", "x").commit()

        assertEquals("first", preferences.getString("IABConsent_ConsentString", null))
        assertNull(preferences.getString("IABConsent_unrelated", null))
        assertFalse(preferences.contains("IABConsent_CMPPresent"))
    }
}
