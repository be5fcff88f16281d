/*
 * Holds process-wide mutable ad settings in a companion object. These are two flags for whether an
 * app-open or interstitial ad is showing, an integer capping time, and string switches that all
 * start as "on".
 */
package com.drasavik.alphabrain.ads

class AppConstants {

    companion object {
        var isAppOpenAdShowing = false
        var isInterstitialAdShowing = false

        var cappingTime = 30


        var splashInterAd = "on"
        var languageScrAd = "on"
        var onboardingFullScreenNative = "on"
        var downloadInterstial = "on"
        var playerNative = "on"
        var shortsNative = "on"
        var homeScrNative = "on"
        var exitNativeAd = "on"
        var downloadNative = "on"
        var isAppOpenAd = "on"
        var featureNative_1 = "on"
        var featureNative_2 = "on"
        var progressNative = "on"
        var statusSaverNative = "on"


    }
}
