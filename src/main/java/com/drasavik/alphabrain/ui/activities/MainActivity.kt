/*
 * Hosts the app's navigation graph behind a hand-built bottom bar, starts the banner, exit-native
 * and interstitial ads, and shows a sheet when a download finishes. onCreate wires everything in
 * order: insets, ads, the Wi-Fi flag, clipboard, nav controller, an optional "destination" extra,
 * the permission launcher, the download callback, the destination listener and the tab clicks, and
 * finally the notification request. The companion fields are static, so every instance reads and
 * writes the same values, and ownDownloadComplete lets onDestroy tell its own callback apart. The
 * bar highlight is set both by tab clicks and by the destination listener, so highlighting stays
 * right after back pops too.
 */
package com.drasavik.alphabrain.ui.activities

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.AdSize
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.drasavik.alphabrain.Constants
import com.drasavik.alphabrain.R
import com.drasavik.alphabrain.VideoApp
import com.drasavik.alphabrain.ads.AdConstants
import com.drasavik.alphabrain.ads.AppConstants
import com.drasavik.alphabrain.ads.BannerAds
import com.drasavik.alphabrain.ads.InterstitialHelper
import com.drasavik.alphabrain.ads.NativeAds
import com.drasavik.alphabrain.databinding.ActivityMainBinding
import com.drasavik.alphabrain.intrface.OnBackPressListener
import com.drasavik.alphabrain.models.DataViewModel
import com.drasavik.alphabrain.ui.BottomSheetWithAd
import com.drasavik.alphabrain.ui.video_player.VideoPlayer
import com.drasavik.alphabrain.util.pasteIfLink
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The explicit base-class form of the Hilt annotation makes the generated Hilt_MainActivity extend
 * AppCompatActivity, and injection runs in that superclass's onCreate.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    /**
     * Holds the last id passed to navigateToFragment and starts at the home destination.
     */
    private var lastSelectedItemId = R.id.homeFragment
    /**
     * Assigned in onCreate, then read by the destination listener and by onBackPressed; any access
     * before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController
    private lateinit var clipboardManager: ClipboardManager

    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later access
     * returns that same binding.
     */
    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    companion object {
        /**
         * Process-wide and rewritten from preferences on every onCreate, so the newest instance's
         * read wins.
         */
        var downloadOnlyWifi = false
        /**
         * Any code in the process can call this with a finished file path while an instance has it
         * set.
         */
        var onDownloadComplete: ((filePath: String) -> Unit)? = null
    }

    var customOnBackPress: OnBackPressListener? = null

    private var webView: WebView? = null

    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    /**
     * Remembers the exact lambda this instance stored, for the identity check in onDestroy.
     */
    private var ownDownloadComplete: ((filePath: String) -> Unit)? = null

    /**
     * Activity-scoped, created on first access and kept across configuration changes.
     */
    val viewModel: DataViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content is drawn behind the system bars from here on, which is why the insets listener
        // below pads the root.
        enableEdgeToEdge()
        setContentView(binding.root)
        try {
            // Pads the main view by the system-bar insets and returns them unconsumed so children
            // still receive them; any exception, such as a missing view, is printed and the layout
            // stays unpadded.
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        BannerAds.loadBannerAd(
            this,
            binding.adContainerBanner,
            AdSize.BANNER
        )
        // Loads only when the flag string is exactly "on" and a network is present; the completion
        // lambda does nothing.
        if (AppConstants.exitNativeAd == "on"){
            if (InterstitialHelper.isNetworkAvailable(this)){
                NativeAds.loadExitNativeAd(this, AdConstants.EXIT_NATIVE_ID) {
                }
            }
        }

        // With showImmediate false the interstitial is only prepared here, and a null ad is
        // ignored by the empty listener.
        InterstitialHelper.loadAndShowInnerCappingInter(
            this,
            showImmediate = false,
            true,
            "Download Inter",
            false,
            object : InterstitialHelper.InterstitialAdShowListener {
                override fun onInterstitialAdNull() {
                }
            }
        )

        // If sPrefs is null the comparison with true is false, so the flag falls back to false.
        downloadOnlyWifi = VideoApp.sPrefs?.getBoolean("DW_Only_WIFI", false) == true

        clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

        // Looked up after setContentView because it searches the inflated view hierarchy for the
        // host.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment)

        val extras = intent?.extras
        Log.e("SIZE", "onCreate${Constants.shortsArray.size} ")

        // The extra must be an int destination or action id; without the key nothing is navigated
        // and the graph's start destination shows.
        if (extras != null && extras.containsKey("destination")) {
            val destination = extras.getInt("destination")
            navigateToFragment(destination)
        }

        // Registered in onCreate because registration after the activity is started throws; the
        // grant result is ignored.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            }

        // The callback is stored in the companion and replaced on every onCreate; onDestroy drops
        // it while it is still this instance's. It may be invoked off the main thread, so the
        // sheet is built on the UI thread.
        onDownloadComplete = {linkVid->
            runOnUiThread {
                showDownloadCompleteBottomSheet(linkVid,this)
            }
        }
        ownDownloadComplete = onDownloadComplete

        // Bar highlight follows each navigation, not only bar taps; destinations not named here
        // leave the bar as it was, and the player hides it until resetColors shows it again.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.browserFragment -> {
                    resetColors()
                    binding.homeIcon.setImageResource(R.drawable.home_click)
                    binding.hometext.setTextColor(resources.getColor(R.color.app_primary_color))
                }
                R.id.dailyMotionPlayer -> {
                    binding.bottomNav.visibility = View.GONE
                }
                R.id.homeFragment -> {
                    resetColors()
                    binding.homeIcon.setImageResource(R.drawable.home_click)
                    binding.hometext.setTextColor(resources.getColor(R.color.app_primary_color))
                }
                R.id.progressFragment -> {
                    resetColors()
                    binding.progressIocn.setImageResource(R.drawable.process_click)
                    binding.progressText.setTextColor(resources.getColor(R.color.app_primary_color))
                }
                R.id.savedFragment -> {
                    resetColors()
                    binding.downloadsicon.setImageResource(R.drawable.folder_click)
                    binding.downloadsText.setTextColor(resources.getColor(R.color.app_primary_color))
                }
                R.id.shortsFragment -> {
                    resetColors()
                    binding.shortsIocn.setImageResource(R.drawable.short_icon_pressed)
                    binding.shortsText.setTextColor(resources.getColor(R.color.app_primary_color))
                }
                // The hub and its view-all list, which also open the player, only restore the bar
                // and highlight no tab.
                R.id.videosHubFragment, R.id.viewAllVidsFragment -> {
                    binding.bottomNav.visibility = View.VISIBLE
                }
            }
        }

        // Each tab first tries the capped interstitial, then greys all tabs, highlights its own
        // and pushes the destination.
        binding.home.setOnClickListener {
            loadInnerCappingAndShow()
            resetColors()
            binding.homeIcon.setImageResource(R.drawable.home_click)
            binding.hometext.setTextColor(resources.getColor(R.color.app_primary_color))
            navigateToFragment(R.id.homeFragment)
        }

        // The hub has no icon of its own to highlight, so only the bar's visibility is restored.
        binding.videoHub.setOnClickListener {
            loadInnerCappingAndShow()
            resetColors()
            binding.bottomNav.visibility = View.VISIBLE
            navigateToFragment(R.id.videosHubFragment)
        }

        binding.progress.setOnClickListener {
            loadInnerCappingAndShow()
            resetColors()
            binding.progressIocn.setImageResource(R.drawable.process_click)
            binding.progressText.setTextColor(resources.getColor(R.color.app_primary_color))
            navigateToFragment(R.id.progressFragment)
        }

        binding.downloads.setOnClickListener {
            loadInnerCappingAndShow()
            resetColors()
            binding.downloadsicon.setImageResource(R.drawable.folder_click)
            binding.downloadsText.setTextColor(resources.getColor(R.color.app_primary_color))
            navigateToFragment(R.id.savedFragment)
        }

        binding.shorts.setOnClickListener {
            loadInnerCappingAndShow()
            resetColors()
            binding.shortsIocn.setImageResource(R.drawable.short_icon_pressed)
            binding.shortsText.setTextColor(resources.getColor(R.color.app_primary_color))
            navigateToFragment(R.id.shortsFragment)
        }

        // Runs last, after the launcher it uses has been registered.
        requestNotificationPermission()
    }

    /**
     * Same helper as in onCreate but showing at once; exceptions are printed so the tap still goes
     * on to navigate.
     */
    private fun loadInnerCappingAndShow() {
        try {
            InterstitialHelper.loadAndShowInnerCappingInter(
                this,
                showImmediate = true,
                true,
                "Download Inter",
                true,
                object : InterstitialHelper.InterstitialAdShowListener {
                    override fun onInterstitialAdNull() {
                    }
                }
            )
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        // Any destination not listed here passes the back press on to super.
        // currentDestination is asserted non-null.
        when (navController.currentDestination!!.id) {
            // Pops one entry, returning to whatever opened the browser.
            R.id.browserFragment -> {
                navController.popBackStack()
            }

            R.id.homeFragment -> {
                showExitConfirmation()
            }

            // Example: with home, browser, saved on the stack, back returns to the browser; with
            // home, saved, progress it pops to home. popBackStack returns false and pops nothing
            // when the target is not on the stack. Both branches highlight home.
            R.id.progressFragment, R.id.savedFragment -> {
                resetColors()
                val previousDestination = navController.previousBackStackEntry?.destination
                if (previousDestination?.id == R.id.browserFragment) {
                    navController.popBackStack(R.id.browserFragment, false)
                    binding.homeIcon.setImageResource(R.drawable.home_click)
                    binding.hometext.setTextColor(resources.getColor(R.color.app_primary_color))
                } else {
                    navController.popBackStack(R.id.homeFragment, false)
                    binding.homeIcon.setImageResource(R.drawable.home_click)
                    binding.hometext.setTextColor(resources.getColor(R.color.app_primary_color))
                }
            }

            // Pops one entry, like the browser case.
            R.id.shortsActivity -> {
                navController.popBackStack()
            }
            // The back dispatcher reaches a screen's own callback, such as SettingsFragment's,
            // or else the NavHostFragment, which pops.
            else -> super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // A newer main screen may have set its own callback already; that one stays.
        if (onDownloadComplete === ownDownloadComplete) {
            onDownloadComplete = null
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // lifecycleScope is cancelled only on destroy, not on pause, so each resume queues one
        // read after a one-second wait.
        lifecycleScope.launch {
            delay(1000)
            // Hand a link found on the clipboard to the view model
            pasteIfLink(clipboardManager) { _, data ->
                viewModel.newLink.value = data
            }
        }
    }

    /**
     * Looks up the host afresh and uses a local controller that shadows the field; the cast throws
     * ClassCastException if that id holds another fragment type.
     */
    private fun navigateToFragment(fragmentId: Int) {
        lastSelectedItemId = fragmentId

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        // Pushes a new back-stack entry on each call unless the graph's navigation options say
        // otherwise.
        navController.navigate(fragmentId)
    }


    /**
     * Runtime notification permission exists only from API 33; older devices and already-granted
     * cases skip the request.
     */
    fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

     /**
      * Makes the bar visible and greys all four highlightable tabs; callers then highlight exactly
      * one.
      */
     fun resetColors() {
        binding.bottomNav.visibility = View.VISIBLE

        binding.homeIcon.setImageResource(R.drawable.home)
        binding.hometext.setTextColor(Color.GRAY)
        binding.progressIocn.setImageResource(R.drawable.process)
        binding.progressText.setTextColor(Color.GRAY)
        binding.downloadsicon.setImageResource(R.drawable.folder)
        binding.downloadsText.setTextColor(Color.GRAY)
        binding.shortsIocn.setImageResource(R.drawable.short_icon)
        binding.shortsText.setTextColor(Color.GRAY)
    }

    /**
     * Inflation and the dialog use the given context, while the play intent always starts from
     * this activity.
     */
    fun showDownloadCompleteBottomSheet(linkVid: String, context: Context) {
        val dialog = BottomSheetDialog(context)
        // Inflated with a null parent, so the layout's root parameters are not applied until
        // setContentView.
        val view = LayoutInflater.from(context).inflate(R.layout.download_complete_sheet, null)

        val lottieAnimationView = view.findViewById<LottieAnimationView>(R.id.lottieAnimationView)
        val btnPlayVideo = view.findViewById<MaterialButton>(R.id.btnPlayVideo)
        val btnDownloadMore = view.findViewById<MaterialButton>(R.id.btnDownloadMore)
        val crossButton = view.findViewById<ImageView>(R.id.cross)

        lottieAnimationView.playAnimation()
        // Setting speed after playAnimation still slows the running animation to half speed.
        lottieAnimationView.speed = 0.5f

        btnPlayVideo.setOnClickListener {
            val intent = Intent(this@MainActivity, VideoPlayer::class.java)
            // The player receives the finished file path under the VIDEO_PATH key.
            intent.putExtra("VIDEO_PATH",linkVid)
            startActivity(intent)
            dialog.dismiss()
        }
        crossButton.setOnClickListener {
            dialog.dismiss()
        }

        btnDownloadMore.setOnClickListener {
            // Pushes a home entry on top of the current stack rather than popping back to an
            // existing one.
            findNavController(R.id.nav_host_fragment).navigate(R.id.homeFragment)
            dialog.dismiss()
        }
        // Listeners are wired either way, but the sheet is shown only on a live activity, since
        // showing a dialog on a finishing or destroyed one can throw a bad-token error.
        if (!isFinishing && !isDestroyed) {
            dialog.setContentView(view)
            dialog.show()
        }
    }

    private fun showExitConfirmation() {
        val bottomSheetWithAd = BottomSheetWithAd(this) {
            // finishAffinity finishes this activity and those below it in the task with the same
            // affinity.
            finishAffinity()
        }
        bottomSheetWithAd.showExitConfirmationWithAd()
    }

}
