package com.drasavik.alphabrain.models

/** One onboarding page. */
data class FlowItem(val imageResource: Int, val titleText: String, val bodyText: String)
