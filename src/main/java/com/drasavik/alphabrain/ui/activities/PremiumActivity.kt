/*
 * Shows the premium plans with a monthly and a yearly option and a close control. The two radio
 * buttons and their two cards act as one choice. Tapping a card checks its radio, and each radio's
 * listener unchecks the other, records the plan in isMonthly and swaps the card borders. Closing
 * and going back both read the shared Constants.isfromSlplash flag to decide whether to open
 * MainActivity or just finish.
 */
package com.drasavik.alphabrain.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.drasavik.alphabrain.Constants
import com.drasavik.alphabrain.R
import com.drasavik.alphabrain.databinding.ActivityPremiumBinding

class PremiumActivity : AppCompatActivity() {
    private val binding by lazy { ActivityPremiumBinding.inflate(layoutInflater) }
    var isMonthly = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the layout extend past the screen decorations so the transparent status bar shows
        // the content behind it.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        // Make the status bar transparent
        window?.statusBarColor = android.graphics.Color.TRANSPARENT
        setContentView(binding.root)
        binding.closebtn.setOnClickListener {
            // When the flag is set, this screen hands over to MainActivity; the flag is then
            // cleared so later visits only finish.
            if (Constants.isfromSlplash) {
                startActivity(Intent(this@PremiumActivity, MainActivity::class.java))
                finish()
                Constants.isfromSlplash = false
            } else {
                finish()
            }

        }

        binding.subscribeBtn.setOnClickListener {
        }
        // Unchecking the other radio fires its listener with checked false, which the if skips, so
        // the two listeners do not call each other in a loop.
        binding.radioMonthly.setOnCheckedChangeListener { compoundButton, checked ->
            if (checked) {
                isMonthly = true
                binding.radioMonthly.isChecked = true
                binding.radioYearly.isChecked = false
                binding.monthlysub.background = resources.getDrawable(R.drawable.bordered_blue)
                binding.annualsub.background = resources.getDrawable(R.drawable.border)
            }
        }
        binding.radioYearly.setOnCheckedChangeListener { compoundButton, checked ->
            if (checked) {
                isMonthly = false
                binding.radioMonthly.isChecked = false
                binding.radioYearly.isChecked = true
                binding.monthlysub.background = resources.getDrawable(R.drawable.border)
                binding.annualsub.background = resources.getDrawable(R.drawable.bordered_blue)
            }
        }

        // Checking the radio fires its listener, which updates the plan and the borders.
        binding.annualsub.setOnClickListener {
            binding.radioYearly.isChecked = true
        }
        binding.monthlysub.setOnClickListener {
            binding.radioMonthly.isChecked = true

        }

    }
    /**
     * Uses the same routing as the close button, so back and close behave alike.
     */
    override fun onBackPressed() {
        if (Constants.isfromSlplash) {
            startActivity(Intent(this@PremiumActivity, MainActivity::class.java))
            finish()
            Constants.isfromSlplash = false
        } else {
            finish()
        }
    }
}
