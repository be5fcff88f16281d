/*
 * Asks the user to tick at least one of eleven interest checkboxes before moving on to
 * MainActivity. A native ad is loaded into the ad container as soon as the screen opens, with no
 * network or remote-switch check.
 */
package com.drasavik.alphabrain.ui.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.drasavik.alphabrain.R
import com.drasavik.alphabrain.VideoApp
import com.drasavik.alphabrain.ads.AdConstants
import com.drasavik.alphabrain.ads.NativeAds
import com.drasavik.alphabrain.databinding.UserInfoBinding

class OptionsActivity : LocalizationActivity() {
    private val binding by lazy { UserInfoBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        try {
            // Pads the root view by the system bar sizes so edge-to-edge content is not hidden
            // under them; an exception here is printed and ignored.
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
            NativeAds.nativeNoMediaLoadAndInflate(
                this,
                AdConstants.ONBOARDING_NATIVE_ID,
                binding.adContainer
            )

        binding.nextButton.setOnClickListener {
            // The message shows only when all eleven boxes are unchecked; one ticked box is enough
            // to continue.
            if (
                !binding.checkBoxTechnology.isChecked &&
                !binding.checkBoxCooking.isChecked &&
                !binding.checkBoxTravel.isChecked &&
                !binding.checkBoxGaming.isChecked &&
                !binding.checkBoxEducation.isChecked &&
                !binding.checkBoxDIY.isChecked &&
                !binding.checkBoxMusic.isChecked &&
                !binding.checkBoxComedy.isChecked &&
                !binding.checkBoxSports.isChecked &&
                !binding.checkBoxDocumentaries.isChecked &&
                !binding.checkBoxAnimation.isChecked
            ) {
                // No checkbox is checked
                Toast.makeText(this, "Please select at least one option", Toast.LENGTH_SHORT).show()
            } else {
                // Only this flag is written; which boxes were ticked is not saved here.
                VideoApp.sPrefs?.putBoolean("is_second",false)
                // This activity is not finished, so going back from MainActivity returns to this
                // screen.
                startActivity(Intent(this, MainActivity::class.java))
            }
        }

    }
}
