// Stand-in for the ads SDK (not served here): how every stand-in load answers, and the placeholder it shows.
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.TextView

internal object StandIn {
    val COLOUR = 0xFFF2A900.toInt()

    /** Answers on the main looper: [loaded] while the device has a network, else [failed]. */
    fun answer(context: Context, loaded: () -> Unit, failed: (LoadAdError) -> Unit) {
        Handler(Looper.getMainLooper()).post {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            @Suppress("DEPRECATION")
            val online = cm.activeNetworkInfo?.isConnected == true
            if (online) loaded()
            else failed(LoadAdError(LoadAdError.ERROR_CODE_NETWORK_ERROR, "No network"))
        }
    }

    /** The placeholder ad: a label on a solid colour. */
    fun placeholder(context: Context, label: String = "Ad") = TextView(context).apply {
        text = label
        gravity = Gravity.CENTER
        setTextColor(Color.BLACK)
        setBackgroundColor(COLOUR)
    }
}
