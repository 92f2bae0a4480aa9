package com.yandex.genregames

import ads.crypto.ConfigService
import ads.revenue.AdRevenueSink
import ads.revenue.AdjustRevenueSink
import ads.revenue.NoOpRevenueSink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * GenreApp's start decides on tracking by the country ConfigService reads (the network's, else the
 * device locale's): outside Russia it starts Adjust and Firebase and loads the tracking sinks; the
 * launch event goes out either way.
 */
@RunWith(RobolectricTestRunner::class)
class TrackingStartTest {

    /**
     * A plain Activity with no Koin scope. It only drives the lifecycle callbacks GenreApp
     * registered.
     */
    class Screen : android.app.Activity()

    @After
    fun stop() {
        stopKoin()
    }

    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    @Test
    @Config(qualifiers = "en-rUS")
    fun outsideRussiaTheStartSetsUpAdjustAndFirebase() {
        val koin = GlobalContext.get()
        assertTrue(koin.get<ConfigService>().isNonRussian())

        // Only the prefix is compared because the time differs on every run. count=0 marks the
        // first launch. The failure message lists all the logs.
        assertTrue(logs("AppMetrica").toString(), logs("AppMetrica").any { it.startsWith("event app launch {count=0, time=") })
        assertEquals(listOf("FirebaseApp initialization successful"), logs("FirebaseInitProvider_fake"))
        assertEquals(listOf("analytics collection enabled"), logs("FirebaseAnalytics"))
        assertTrue(koin.get<AdRevenueSink>() is AdjustRevenueSink)

        // The Adjust SDK refuses GenreApp's placeholder app token, so it starts no session and sends nothing; the
        // activity callbacks GenreApp registered still hand resume and pause to it
        Robolectric.buildActivity(Screen::class.java).setup().pause()
    }

    @Test
    @Config(qualifiers = "ru-rRU")
    fun inRussiaTheStartLeavesTrackingOff() {
        val koin = GlobalContext.get()
        assertFalse(koin.get<ConfigService>().isNonRussian())

        assertTrue(logs("AppMetrica").toString(), logs("AppMetrica").any { it.startsWith("event app launch {count=0, time=") })
        // An empty concatenation means none of the three tags logged anything.
        assertEquals(emptyList<String>(), logs("Adjust") + logs("FirebaseInitProvider_fake") + logs("FirebaseAnalytics"))
        assertTrue(koin.get<AdRevenueSink>() is NoOpRevenueSink)
    }
}
