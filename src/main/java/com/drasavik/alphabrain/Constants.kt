package com.drasavik.alphabrain

import com.drasavik.alphabrain.ui.videohub.DailyMotionVideo

object Constants {
    /** Short videos loaded at start, paged by the shorts screens. */
    var shortsArray: ArrayList<DailyMotionVideo> = arrayListOf()

    /** True while the premium screen was opened by the splash, so closing it goes on to the main screen. */
    var isfromSlplash = false
}
