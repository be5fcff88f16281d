/*
 * Fetches the first 20 short videos off the main thread, stores them in Constants.shortsArray and
 * then opens the next screen chosen from two saved flags.
 */
package com.drasavik.alphabrain.ui.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.drasavik.alphabrain.Constants
import com.drasavik.alphabrain.R
import com.drasavik.alphabrain.VideoApp
import com.drasavik.alphabrain.ui.videohub.VideoService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The launcher: loads the short videos, then opens the screen the saved flags name.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // Tied to the activity's lifecycle: if it is destroyed first, the coroutine is cancelled
        // and no screen is opened.
        lifecycleScope.launch {
            val shorts = withContext(Dispatchers.IO) {
                try {
                    VideoService.fetchVideos("shorts", null, null, 1, 20)
                } catch (e: Exception) {
                    Log.e("Splash", "shorts not loaded: $e")
                    // A failed fetch is logged and leaves an empty list, so startup still
                    // proceeds.
                    emptyList()
                }
            }
            Constants.shortsArray = ArrayList(shorts)
            startActivity(Intent(this@SplashActivity, nextScreen()))
            finish()
        }
    }

    private fun nextScreen(): Class<*> {
        // Throws if prefs were never set.
        val prefs = VideoApp.sPrefs!!
        // IS_FISRT, then is_second, both true by default: a fresh install goes to
        // LanguageActivity.
        return when {
            prefs.getBoolean("IS_FISRT", true) -> LanguageActivity::class.java
            prefs.getBoolean("is_second", true) -> OptionsActivity::class.java
            else -> {
                Constants.isfromSlplash = true
                PremiumActivity::class.java
            }
        }
    }
}
