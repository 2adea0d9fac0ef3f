/*
 * Shows a maintenance screen filled from AppConstants and keeps the user on it. Back presses are
 * swallowed, and whenever the activity pauses, the whole task is sent to the background.
 */
package com.zalrofen.liveapp.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import com.zalrofen.liveapp.databinding.ActivityMaintenanceBinding
import com.zalrofen.liveapp.ui.base.BaseActivity
import config.AppConstants

class MaintenanceActivity : BaseActivity<ActivityMaintenanceBinding>() {

    override fun inflateBinding(inflater: LayoutInflater): ActivityMaintenanceBinding =
        ActivityMaintenanceBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back navigation is blocked while under maintenance.
                }
            }
        )
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, including when another activity opens over this one, so the task
        // leaves the foreground instead of showing another screen.
        moveTaskToBack(true)
    }

    private fun setupViews() {
        binding.tvMessage.text = AppConstants.maintenanceMessage
        // A blank contact value leaves its label empty rather than showing a bare prefix.
        binding.tvWhatsapp.text = if (AppConstants.whatsappNumber.isNotBlank()) {
            "WhatsApp: ${AppConstants.whatsappNumber}"
        } else {
            ""
        }
        binding.tvEmail.text = if (AppConstants.supportEmail.isNotBlank()) {
            "Email: ${AppConstants.supportEmail}"
        } else {
            ""
        }
    }
}
