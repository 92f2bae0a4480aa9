/*
 * Starts the main activity against a local games backend server, takes the app's SharedPreferences
 * from the global Koin graph, writes newer consent keys and reads the legacy keys back. Each
 * assertion runs straight after commit() with no looper idling, so the mirroring must already be
 * done when commit returns. The setup starts the backend before the activity and stops Koin before
 * closing the backend.
 */
package app.consent

import android.content.SharedPreferences
import com.yandex.genregames.startMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.GamesBackendServer

/**
 * The consent set-up the main activity creates at start (its ServiceInitializer, from GenreApp's
 * graph): once it exists, every change of a newer (IABTCF) consent key is mirrored into its legacy
 * (IABConsent) key.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentMirrorTest {

    private lateinit var backend: GamesBackendServer
    /**
     * The unqualified SharedPreferences of the graph; the test relies on edits to this instance
     * reaching the consent set-up.
     */
    private lateinit var preferences: SharedPreferences

    @Before
    fun setUp() {
        // The backend has to be running before startMainActivity, which is handed it.
        backend = GamesBackendServer.start()
        startMainActivity(backend)
        // The global Koin context exists only once the app has started, so this lookup must follow
        // the activity start.
        preferences = GlobalContext.get().get()
    }

    @After
    fun tearDown() {
        // Stopping Koin keeps the global context from outliving this test.
        stopKoin()
        backend.close()
    }

    @Test
    fun newerConsentKeysAreMirroredIntoTheLegacyKeys() {
        // The values are not copied one for one: the int gdprApplies 1 comes back as the string
        // "1", and a CmpSdkID of 0 still yields CMPPresent true.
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
        // Two separate commits, so the removal is a change of its own after the key was mirrored.
        preferences.edit().putString("IABTCF_TCString", "first").commit()
        preferences.edit().remove("IABTCF_TCString").putString("IABTCF_unrelated", "x").commit()

        // The removal left the mirrored value in place, no legacy key appears for an unrelated
        // IABTCF name, and CMPPresent is missing because CmpSdkID was never written here.
        assertEquals("first", preferences.getString("IABConsent_ConsentString", null))
        assertNull(preferences.getString("IABConsent_unrelated", null))
        assertFalse(preferences.contains("IABConsent_CMPPresent"))
    }
}
