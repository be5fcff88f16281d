package com.drasavik.alphabrain.models

import com.google.android.exoplayer2.ExoPlayer

/** A player kept for the page at [position]. */
data class ExoplayerIem(val position: Int, val exoplayer: ExoPlayer)
