/*
 * Checks where the splash screen leads as the first-run flags change. It goes to the language
 * screen first, to options once IS_FISRT is false, and to the premium screen once is_second is
 * false. The shorts list is filled from the local server along the way.
 */
package com.drasavik.alphabrain

import com.drasavik.alphabrain.stubs.LocalServer
import com.drasavik.alphabrain.ui.activities.LanguageActivity
import com.drasavik.alphabrain.ui.activities.OptionsActivity
import com.drasavik.alphabrain.ui.activities.PremiumActivity
import com.drasavik.alphabrain.ui.activities.SplashActivity
import com.drasavik.alphabrain.ui.videohub.VideoService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    private fun nextScreen(): String {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Waits for the splash to finish, then reads the activity it started. Each call builds a
        // fresh splash that reads the flags as they stand.
        waitUntil { splash.isFinishing }
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun splashLoadsShortsAndFollowsTheFlags() {
        VideoService.baseUrl = LocalServer.start()
        Constants.isfromSlplash = false
        assertEquals(LanguageActivity::class.java.name, nextScreen())
        assertTrue(Constants.shortsArray.isNotEmpty())

        VideoApp.sPrefs!!.putBoolean("IS_FISRT", false)
        assertEquals(OptionsActivity::class.java.name, nextScreen())
        // isfromSlplash stays false on the route to options and becomes true only when the splash
        // leads to the premium screen.
        assertEquals(false, Constants.isfromSlplash)

        VideoApp.sPrefs!!.putBoolean("is_second", false)
        assertEquals(PremiumActivity::class.java.name, nextScreen())
        assertTrue(Constants.isfromSlplash)
    }
}
