// Stand-in for the ads SDK (not served here): an ad request (carries nothing here).
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
