/*
 * Starts the app: onCreate builds the shared AppPrefs kept in the companion, then applies a stored
 * dark-mode choice before any screen is drawn. AppPrefs wraps one private SharedPreferences file,
 * and its put methods save with apply.
 */
package com.drasavik.alphabrain

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class VideoApp : Hilt_VideoApp() {

    companion object {
        /**
         * Null until onCreate has run; the !! reads below rely on it being set just before them.
         */
        var sPrefs: AppPrefs? = null
    }

    override fun onCreate() {
        super.onCreate()
        sPrefs = AppPrefs(this)
        // The theme chosen in settings is kept across starts; with no choice yet the system decides.
        if (sPrefs!!.contains("IS_DARK")) {
            AppCompatDelegate.setDefaultNightMode(
                if (sPrefs!!.getBoolean("IS_DARK", false)) AppCompatDelegate.MODE_NIGHT_YES
                else AppCompatDelegate.MODE_NIGHT_NO
            )
        }
    }
}

/**
 * The app's preference store.
 */
class AppPrefs(context: Context) {
    private val prefs = context.getSharedPreferences("video_app_prefs", Context.MODE_PRIVATE)

    fun contains(key: String) = prefs.contains(key)
    fun getBoolean(key: String, default: Boolean) = prefs.getBoolean(key, default)
    /**
     * apply saves on a background thread, and reads in this process see the new value at once.
     */
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
    fun getString(key: String, default: String?) = prefs.getString(key, default)
    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()
}
