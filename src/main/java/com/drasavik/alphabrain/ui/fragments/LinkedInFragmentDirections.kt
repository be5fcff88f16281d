/*
 * Gives the LinkedIn screen one argument-free navigation action to its web screen as
 * NavDirections, reachable only through the companion object.
 */
package com.drasavik.alphabrain.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drasavik.alphabrain.R

class LinkedInFragmentDirections private constructor() {
  companion object {
    fun actionLinkedInFragmentToLinkedInWebFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_linkedInFragment_to_linkedInWebFragment)
  }
}
