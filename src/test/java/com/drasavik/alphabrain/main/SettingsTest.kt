/*
 * Robolectric tests of the settings screen reached from the main activity. Each test starts
 * through openSettings and then checks one of four things: stored preferences and static flags,
 * toggle drawables, started intents or navigation destinations. The theme test changes the
 * process-wide default night mode, so resetTheme runs after every test.
 */
package com.drasavik.alphabrain.main

import android.content.Intent
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatDelegate
import com.drasavik.alphabrain.R
import com.drasavik.alphabrain.VideoApp
import com.drasavik.alphabrain.ui.activities.LanguageActivity
import com.drasavik.alphabrain.ui.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * The default night mode is static, so without this reset a dark-mode test would leave later
     * tests in the same JVM in night mode.
     */
    @After
    fun resetTheme() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    /**
     * Shared entry point for every test; the assert fails early if the settings button did not
     * navigate.
     */
    private fun openSettings(): MainActivity {
        val a = launchMain()
        tap(a, R.id.btnSettings)
        assertEquals(R.id.settingsFragment, dest(a))
        return a
    }

    @Test
    fun wifiToggleFlipsAndIsKept() {
        val a = openSettings()
        val toggle = a.findViewById<ImageButton>(R.id.switch_download_wifi)
        // Two taps check both directions: the first must store true, set the static flag and show
        // the on drawable, and the second reverses all three. Reading with the opposite default,
        // false and then true, makes an assert fail if the key was never written.
        tap(a, R.id.switch_download_wifi)
        assertTrue(VideoApp.sPrefs!!.getBoolean("DW_Only_WIFI", false))
        assertTrue(MainActivity.downloadOnlyWifi)
        assertEquals(R.drawable.ic_baseline_toggle_on_24, shadowOf(toggle.background).createdFromResId)
        tap(a, R.id.switch_download_wifi)
        assertFalse(VideoApp.sPrefs!!.getBoolean("DW_Only_WIFI", true))
        assertFalse(MainActivity.downloadOnlyWifi)
        assertEquals(R.drawable.ic_baseline_toggle_off_24, shadowOf(toggle.background).createdFromResId)
    }

    @Test
    fun themeToggleSwitchesToNightAndIsKept() {
        val a = openSettings()
        tap(a, R.id.switch_theme_selection)
        assertTrue(VideoApp.sPrefs!!.getBoolean("IS_DARK", false))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun rowsOpenLanguagePolicyRateShareAndExit() {
        val a = openSettings()
        // nextStartedActivity pops started intents in order, so each check reads only the intent
        // from the tap just before it.
        val shadow = shadowOf(a)
        tap(a, R.id.parent_settings_language)
        assertEquals(LanguageActivity::class.java.name, shadow.nextStartedActivity.component?.className)
        tap(a, R.id.privay_policy)
        val policy = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals("https", policy.data?.scheme)
        tap(a, R.id.parent_rate_us)
        assertEquals("market", shadow.nextStartedActivity.data?.scheme)
        tap(a, R.id.btn_share_app)
        val chooser = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the real share intent in EXTRA_INTENT, and the share text must
        // contain the package name.
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(a.packageName))
        tap(a, R.id.btn_exit)
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    @Test
    fun backArrowAndSystemBackReturnHome() {
        val a = openSettings()
        tap(a, R.id.settings_back)
        assertEquals(R.id.homeFragment, dest(a))
        tap(a, R.id.btnSettings)
        assertEquals(R.id.settingsFragment, dest(a))
        a.onBackPressed()
        idle()
        assertEquals(R.id.homeFragment, dest(a))
    }
}
