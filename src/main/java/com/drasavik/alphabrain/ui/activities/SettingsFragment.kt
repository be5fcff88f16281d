/*
 * Shows the settings screen and wires each row to an action: a Wi-Fi-only download toggle, a
 * dark-theme toggle, language selection, privacy page, store rating, sharing and an exit sheet.
 * Each toggle has no checked state of its own; its on/off look is the background drawable, which
 * is set from the current value and swapped on every click. The Wi-Fi choice lives in two places,
 * VideoApp.sPrefs under "DW_Only_WIFI" and the static MainActivity.downloadOnlyWifi, and every
 * click updates the drawable, the stored value and the static flag together. The on-screen back
 * arrow and the system back press both pop the navigation back stack.
 */
package com.drasavik.alphabrain.ui.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.drasavik.alphabrain.R
import com.drasavik.alphabrain.VideoApp
import com.drasavik.alphabrain.databinding.FragmentSettingsBinding
import com.drasavik.alphabrain.ui.BottomSheetWithAd

class SettingsFragment : Fragment() {

    /**
     * Inflated once in onCreate, so onCreateView returns this same root rather than using the
     * inflater it is given.
     */
    private lateinit var binding: FragmentSettingsBinding

    // Callback registered with the activity's back dispatcher
    private var backPressedCallback: OnBackPressedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentSettingsBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup back press handling
        configureBackPress()

        // Set initial theme switch background
        when (context?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
            // Only the night bits of uiMode are compared. Any other value, such as
            // UI_MODE_NIGHT_UNDEFINED, matches neither branch and leaves the background the layout
            // defines.
            Configuration.UI_MODE_NIGHT_YES ->
                binding.switchThemeSelection.setBackgroundResource(R.drawable.ic_baseline_toggle_on_24)

            Configuration.UI_MODE_NIGHT_NO ->
                binding.switchThemeSelection.setBackgroundResource(R.drawable.ic_baseline_toggle_off_24)
        }

        binding.settingsBack.setOnClickListener { findNavController().popBackStack() }

        // Load wifi-only preference
        MainActivity.downloadOnlyWifi = VideoApp.sPrefs?.getBoolean("DW_Only_WIFI", false) == true

        // Set current state visually
        binding.switchDownloadWifi.setBackgroundResource(
            if (MainActivity.downloadOnlyWifi) R.drawable.ic_baseline_toggle_on_24
            else R.drawable.ic_baseline_toggle_off_24
        )

        // Wifi-only switch
        binding.switchDownloadWifi.setOnClickListener {
            if (MainActivity.downloadOnlyWifi) {
                binding.switchDownloadWifi.setBackgroundResource(R.drawable.ic_baseline_toggle_off_24)
                VideoApp.sPrefs?.putBoolean("DW_Only_WIFI", false)
                MainActivity.downloadOnlyWifi = false
            } else {
                binding.switchDownloadWifi.setBackgroundResource(R.drawable.ic_baseline_toggle_on_24)
                VideoApp.sPrefs?.putBoolean("DW_Only_WIFI", true)
                MainActivity.downloadOnlyWifi = true
            }
        }

        // Language selection
        binding.parentSettingsLanguage.setOnClickListener {
            startActivity(Intent(requireContext(), LanguageActivity::class.java))
        }

        // Theme switch
        binding.switchThemeSelection.setOnClickListener {
            // Clicking the toggle icon forwards to the row's handler, so both go through one code
            // path.
            binding.parentSettingsTheme.performClick()
        }

        binding.parentSettingsTheme.setOnClickListener {
            // The choice comes from the live configuration, not the stored IS_DARK value. For
            // example, in night mode a click stores IS_DARK false and requests MODE_NIGHT_NO.
            val currentNightMode =
                context?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)

            when (currentNightMode) {
                Configuration.UI_MODE_NIGHT_YES -> {
                    binding.switchThemeSelection.setBackgroundResource(R.drawable.ic_baseline_toggle_off_24)
                    VideoApp.sPrefs?.putBoolean("IS_DARK", false)
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }

                Configuration.UI_MODE_NIGHT_NO -> {
                    VideoApp.sPrefs?.putBoolean("IS_DARK", true)
                    binding.switchThemeSelection.setBackgroundResource(R.drawable.ic_baseline_toggle_on_24)
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                }
            }
        }

        binding.privayPolicy.setOnClickListener {
            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://policy.example/video-downloader/privacy")
            )
            startActivity(browserIntent)
        }

        binding.layoutFeedback.setOnClickListener { }

        binding.parentRateUs.setOnClickListener {
            // The market: scheme targets an installed store app, and the package name makes the
            // link point at this app.
            val uri = Uri.parse("market://details?id=${requireContext().packageName}")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // NO_HISTORY keeps the store page out of the back stack once the user leaves it.
            // NEW_DOCUMENT together with MULTIPLE_TASK opens it as a separate task.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            )

            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=${requireContext().packageName}")
                    )
                )
            }
        }

        binding.btnShareApp.setOnClickListener {
            // Sends plain text holding the store link built from the package name. createChooser
            // makes the system show the app picker on every share.
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(
                    Intent.EXTRA_TEXT,
                    "Check out this amazing app: https://play.google.com/store/apps/details?id=${requireContext().packageName}"
                )
            }
            startActivity(Intent.createChooser(shareIntent, "Share via"))
        }

        binding.btnExit.setOnClickListener {
            showExitConfirmation()
        }
    }

    // Custom back behavior: navigate up instead of leaving the activity
    private fun configureBackPress() {
        // Passing true enables the callback from the start, so it takes the back press as soon as
        // it is added.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }

        // Tying it to viewLifecycleOwner removes it when the view is destroyed. The dispatcher
        // gives the most recently added enabled callback first claim on back presses. If activity
        // is null, nothing is registered and the default back behaviour stays.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            backPressedCallback!!
        )
    }

    private fun showExitConfirmation() {
        // Does nothing when the fragment is not attached. When BottomSheetWithAd calls the lambda,
        // finishAffinity finishes this activity and the ones below it in the task that share its
        // affinity.
        activity?.let { act ->
            BottomSheetWithAd(act, {
                act.finishAffinity()
            }).showExitConfirmationWithAd()
        }
    }
}
