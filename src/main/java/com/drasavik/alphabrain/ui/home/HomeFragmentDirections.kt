/*
 * Builds the NavDirections for each navigation action that leaves the home screen. Four actions
 * carry no arguments and use ActionOnlyNavDirections. The browser action wraps its url in a
 * private data class, and that class turns the url into an arguments bundle.
 */
package com.drasavik.alphabrain.ui.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drasavik.alphabrain.R

class HomeFragmentDirections private constructor() {
  companion object {
    fun actionHomeFragmentToProgressFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_progressFragment)

    fun actionHomeFragmentToBrowserFragment(url: String): NavDirections =
        ActionHomeFragmentToBrowserFragment(url)

    fun actionHomeFragmentToShortsActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_shortsActivity)

    fun actionHomeFragmentToShortsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_shortsFragment)

    fun actionHomeFragmentToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_settingsFragment)
  }

  private data class ActionHomeFragmentToBrowserFragment(
    val url: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_homeFragment_to_browserFragment

    /**
     * Builds a new Bundle on every read, with the url under the key "url". The browser destination
     * has to read it with that same key.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("url", this.url)
      return result
    }
  }
}
