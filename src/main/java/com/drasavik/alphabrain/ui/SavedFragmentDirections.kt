/*
 * Builds the NavDirections for the saved-to-browser action, carrying the browser's address as a
 * Bundle argument.
 */
package com.drasavik.alphabrain.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.drasavik.alphabrain.R

/**
 * Factory for the navigation action that leaves the saved-files screen for the browser.
 */
class SavedFragmentDirections private constructor() {
  companion object {
    fun actionSavedFragmentToBrowserFragment(url: String): NavDirections =
        ActionSavedFragmentToBrowserFragment(url)
  }

  private data class ActionSavedFragmentToBrowserFragment(
    val url: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_savedFragment_to_browserFragment

    /**
     * Built fresh on each read, with the address stored under the key url.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("url", this.url)
      return result
    }
  }
}
