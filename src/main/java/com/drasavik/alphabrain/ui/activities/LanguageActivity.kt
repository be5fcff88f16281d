/*
 * Shows a list of languages, lets the user pick one and applies it, then moves on to the next
 * screen. The adapter reports each pick through a callback that overwrites defautLocale. The apply
 * button reads that field, sets the locale, saves it under "APP_LOCALE" and chooses the next
 * activity from the "IS_FISRT" preference. An ad slot below the list gets a banner, or a native ad
 * if the banner fails, or is hidden.
 */
package com.drasavik.alphabrain.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.drasavik.alphabrain.R
import com.drasavik.alphabrain.VideoApp
import com.drasavik.alphabrain.adapter.LangRecycleView
import com.drasavik.alphabrain.ads.AdConstants
import com.drasavik.alphabrain.ads.AppConstants
import com.drasavik.alphabrain.ads.BannerAds
import com.drasavik.alphabrain.ads.InterstitialHelper
import com.drasavik.alphabrain.ads.NativeAds
import com.drasavik.alphabrain.databinding.ActivityLanguageBinding
import com.drasavik.alphabrain.models.LanguageItem

class LanguageActivity : LocalizationActivity() {
    private val binding by lazy { ActivityLanguageBinding.inflate(layoutInflater) }
    /**
     * Starts as "en", so pressing apply before making any pick keeps English; each pick from the
     * list replaces it.
     */
    var defautLocale = "en"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        try {
            // Edge-to-edge lets content draw under the status and navigation bars, so the root
            // view is padded by their sizes; returning the insets unchanged passes them on to
            // child views. A failure here is only printed, and the screen still opens.
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        binding.applybtn.setOnClickListener {
            setLanguage(defautLocale)
            VideoApp.sPrefs?.putString("APP_LOCALE", defautLocale)
            // With no stored value this defaults to true, so a first run goes to HowToUseActivity;
            // nothing in this class sets it to false.
            val isFirsttime =
                VideoApp.sPrefs?.getBoolean("IS_FISRT", true)!!
            if (isFirsttime) {
                startActivity(
                    Intent(
                        this@LanguageActivity,
                        HowToUseActivity::class.java
                    )
                )
                finish()
            } else {
                // finishAffinity closes this and every earlier activity in the task, so the splash
                // screen starts a fresh back stack in the saved language.
                startActivity(Intent(this@LanguageActivity, SplashActivity::class.java))
                finishAffinity()
            }

        }

        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.hasFixedSize()

        binding.recyclerview.adapter =
            LangRecycleView(this@LanguageActivity, getLanguageList()) {
                defautLocale = it
            }
        // The banner is tried only when the remote switch reads exactly "on" and a network is up;
        // if the banner reports false, a native ad goes into the same container instead.
        if (AppConstants.languageScrAd == "on" && InterstitialHelper.isNetworkAvailable(this)) {
            BannerAds.loadAndShowAdMediumRect(
                this,
                binding.adContainer,
                AdConstants.ONBOARDING_BANNER_ID
            ) { bannerAdLoaded ->
                if (!bannerAdLoaded) {
                    NativeAds.nativeNoMediaLoadAndInflate(
                        this,
                        AdConstants.ONBOARDING_NATIVE_ID,
                        binding.adContainer
                    )

                }
            }
        } else {
            // Hiding the container removes the empty ad space from the layout.
            binding.adContainer.visibility = View.GONE
        }
    }

    private fun getLanguageList(): ArrayList<LanguageItem> {
        // The first entry is the only one passed true as its last argument; the third argument of
        // each entry is a language code, such as "hi" for Hindi.
        return arrayListOf<LanguageItem>(
            LanguageItem(
                "English (System Default)",
                "US",
                "en", true
            ),
            LanguageItem("Chinese", "CN", "zh", false),
            LanguageItem("Hindi", "IN", "hi", false),
            LanguageItem("Indonesian", "ID", "id", false),
            LanguageItem("Italian", "IT", "it", false),
            LanguageItem("Japanese", "JP", "ja", false),
            LanguageItem("Korean", "KR", "ko", false),
            LanguageItem("Malay", "MY", "ms", false),
            LanguageItem("Spanish", "ES", "es", false),
            LanguageItem("Vietnamese", "VN", "vi", false),
        )
    }

}
