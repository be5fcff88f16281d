// Stand-in for the ads SDK (not served here): banner sizes in dp.
package com.google.android.gms.ads

class AdSize(val width: Int, val height: Int) {
    companion object {
        val BANNER = AdSize(320, 50)
        val MEDIUM_RECTANGLE = AdSize(300, 250)
    }
}
