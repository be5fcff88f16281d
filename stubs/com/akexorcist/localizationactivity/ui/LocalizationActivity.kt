// Stand-in for com.akexorcist localization (not served here): an AppCompatActivity base that keeps the
// chosen language code and starts every screen built on it in that language.
package com.akexorcist.localizationactivity.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

open class LocalizationActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        val code = newBase.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null)
        if (code == null) {
            super.attachBaseContext(newBase)
            return
        }
        val config = Configuration(newBase.resources.configuration)
        config.setLocale(Locale.forLanguageTag(code))
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    /** Keeps [code]; when it changes the language, this screen is rebuilt in it. */
    fun setLanguage(code: String) {
        val prefs = getSharedPreferences(PREFS, MODE_PRIVATE)
        if (prefs.getString(KEY, null) == code) return
        prefs.edit().putString(KEY, code).apply()
        // Posted, so a screen that its caller finishes right away is not rebuilt.
        Handler(Looper.getMainLooper()).post { if (!isFinishing) recreate() }
    }

    private companion object {
        const val PREFS = "localization"
        const val KEY = "language"
    }
}
