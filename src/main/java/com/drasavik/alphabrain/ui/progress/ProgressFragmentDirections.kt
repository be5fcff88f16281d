/*
 * Builds the NavDirections for leaving the progress screen. The home action carries no arguments.
 * The browser action stores its url in a private data class that exposes it as a "url" bundle
 * argument.
 */
package com.drasavik.alphabrain.ui.progress

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drasavik.alphabrain.R

class ProgressFragmentDirections private constructor() {
  companion object {
    fun actionProgressFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_progressFragment_to_homeFragment)

    fun actionProgressFragmentToBrowserFragment(url: String): NavDirections =
        ActionProgressFragmentToBrowserFragment(url)
  }

  private data class ActionProgressFragmentToBrowserFragment(
    val url: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_progressFragment_to_browserFragment

    /**
     * Each read builds a new Bundle, so no arguments object is shared between reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("url", this.url)
      return result
    }
  }
}
