package com.drasavik.alphabrain.intrface

/** A screen's own handling of the back press. */
interface OnBackPressListener {
    fun onBackPressed()
}
