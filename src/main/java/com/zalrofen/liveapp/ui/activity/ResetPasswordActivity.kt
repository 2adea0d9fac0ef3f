/*
 * Runs the password reset screen: it reads the email passed in the intent, shows it masked, and
 * checks the OTP and the new password on submit. Only input that passes every check, with a
 * validated network, reaches ResetPasswordViewModel.resetPassword. Three LiveData streams from the
 * view model are observed, and the companion's static handlers update the button, the progress
 * indicator and the navigation from the activity passed to them.
 */
package com.zalrofen.liveapp.ui.activity

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import navigation.NavigationHelper
import androidx.lifecycle.ViewModelProvider
import app.ui.fragments.DelegatingObserver
import app.viewmodel.ResetPasswordViewModel
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.databinding.ActivityResetPasswordBinding
import com.zalrofen.liveapp.ui.base.BaseActivity
import util.EditTextUtils
import helper.ProgressHelper
import animation.ViewAnimations

class ResetPasswordActivity : BaseActivity<ActivityResetPasswordBinding>() {

    private lateinit var progressHelper: ProgressHelper

    private lateinit var viewModel: ResetPasswordViewModel

    /**
     * Filled once in initManagers and then only read; it stays empty when the intent has no extra.
     */
    private var email: String = ""

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityResetPasswordBinding.inflate(inflater)

    /**
     * The order matters: email must be read before setupViews masks it, and viewModel must exist
     * before observeViewModel, or the lateinit access throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initManagers()
        setupViewModel()
        setupViews()
        setupListeners()
        observeViewModel()
    }

    private fun initManagers() {
        progressHelper = ProgressHelper(this)
        // A missing extra becomes "", which validateAndSubmit later rejects with invalid_email.
        email = intent.getStringExtra(EXTRA_EMAIL).orEmpty()
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this).get(ResetPasswordViewModel::class.java)
    }

    private fun setupViews() {
        ViewAnimations.slideDown(binding.layoutHeader)
        ViewAnimations.fadeIn(binding.layoutCardContainer)

        binding.tvEmailInfo.text = getString(
            R.string.otp_sent_to,
            maskEmail(email)
        )

        binding.pvOtp.requestFocus()
    }

    private fun setupListeners() {
        binding.btnSubmit.setOnClickListener {
            hideKeyboard()
            validateAndSubmit()
        }

    }

    /**
     * Stops at the first failed check, so at most one error shows at a time; the network is
     * checked only after all field checks pass.
     */
    private fun validateAndSubmit() {

        val otp = binding.pvOtp.value.trim()
        val password = EditTextUtils.text(binding.etPassword)
        val confirmPassword = EditTextUtils.text(binding.etConfirmPassword)

        // Removes errors left from an earlier attempt, since each check below sets at most one
        // error and returns.
        clearErrors()

        if (email.isBlank()) {
            showMessage(getString(R.string.invalid_email))
            return
        }

        // Exactly six characters after trimming are needed; "12345" or "1234567" is rejected.
        if (otp.length != 6) {
            showMessage(getString(R.string.invalid_otp))
            return
        }

        if (password.isEmpty()) {
            binding.layoutPassword.error =
                getString(R.string.validation_enter_password)
            return
        }

        if (confirmPassword.isEmpty()) {
            binding.layoutConfirmPassword.error =
                getString(R.string.validation_confirm_password)
            return
        }

        // Runs after the empty checks, so an empty field gets its own message and "abc" gets the
        // length message.
        if (password.length < 8) {
            binding.layoutPassword.error =
                getString(R.string.validation_valid_password)
            return
        }

        if (password != confirmPassword) {
            binding.layoutConfirmPassword.error =
                getString(R.string.new_password_not_match)
            return
        }

        // Requires an active network that has internet access and is validated
        val manager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, capabilities stays null and the no-internet message is shown.
        val capabilities = manager.activeNetwork?.let { manager.getNetworkCapabilities(it) }
        if (capabilities == null ||
            !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ||
            !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        ) {
            showMessage(getString(R.string.no_internet_connection))
            return
        }

        viewModel.resetPassword(
            email,
            otp,
            password
        )
    }

    private fun clearErrors() {
        binding.layoutPassword.error = null
        binding.layoutConfirmPassword.error = null
    }


    private fun observeViewModel() {

        // Each observer is built with a separate code, 0, 1 or 2, one for each of the three
        // streams.
        viewModel.loadingLive.observe(this, DelegatingObserver(ResetPasswordInvokeHandler(this, 0), 0))

        viewModel.errorLive.observe(this, DelegatingObserver(ResetPasswordInvokeHandler(this, 1), 0))

        viewModel.passwordResetLive.observe(this, DelegatingObserver(ResetPasswordInvokeHandler(this, 2), 0))
    }

    companion object {
        const val EXTRA_EMAIL = "extra_email"

        @JvmStatic
        fun handleLoadingState(activity: ResetPasswordActivity, loading: Boolean?): Any = with(activity) {
            // A null value counts as not loading: the button stays enabled and the progress is
            // hidden.
            binding.btnSubmit.isEnabled = loading != true
            binding.btnSubmit.text =
                if (loading == true) getString(R.string.processing)
                else getString(R.string.submit)

            if (loading == true) {
                progressHelper.show()
            } else {
                progressHelper.hide()
            }
        }

        @JvmStatic
        fun showErrorMessage(activity: ResetPasswordActivity, error: String?): Any =
            activity.showMessage(error)

        @JvmStatic
        fun handlePasswordResetSuccess(activity: ResetPasswordActivity, success: Boolean?): Any = with(activity) {

            // Null or false does nothing, so the user stays on this screen.
            if (success == true) {

                showMessage(getString(R.string.password_updated_successfully))

                binding.pvOtp.setValue("")

                NavigationHelper.navigateTo(
                    this,
                    SignInActivity::class.java
                )

                // Finishes this activity and those below it in the task, so Back does not return
                // to the reset flow.
                finishAffinity()
            }
        }

        // The shake steps: left, then a smaller right, then back to its place.
        @JvmStatic
        fun shakeOtpFieldLeft(activity: ResetPasswordActivity) {
            // Moves the field 18 pixels to the left in 50 ms before the chained step runs.
            activity.binding.pvOtp.animate()
                .translationX(-18f)
                .setDuration(50)
                .withEndAction(ResetPasswordRunnable(activity, 1))
                .start()
        }

        @JvmStatic
        fun shakeOtpFieldRight(activity: ResetPasswordActivity) {
            activity.binding.pvOtp.animate()
                .translationX(12f)
                .setDuration(50)
                .withEndAction(ResetPasswordRunnable(activity, 0))
                .start()
        }

        @JvmStatic
        fun resetOtpFieldTranslation(activity: ResetPasswordActivity) {
            // A translation of 0 puts the field back at its laid-out position.
            activity.binding.pvOtp.animate()
                .translationX(0f)
                .setDuration(50)
                .start()
        }
    }

    private fun showMessage(message: String?) {
        Toast.makeText(
            this,
            message,
            Toast.LENGTH_SHORT
        ).show()
    }




    // Shakes the OTP field right, left, right again and then back to its place
    private fun shakeOtpField() {
        binding.pvOtp.animate()
            .translationX(18f)
            .setDuration(50)
            .withEndAction(ResetPasswordRunnable(this, 2))
            .start()
    }


    private fun maskEmail(email: String): String {

        val parts = email.split("@")

        // Input with no "@" or more than one, or with a blank local part, is returned unchanged;
        // "" splits into one part and comes back as "".
        if (parts.size != 2 || parts[0].isBlank()) return email

        val name = parts[0]

        val masked = if (name.length <= 2) {
            "${name.first()}*"
        } else {
            "${name.take(2)}${"*".repeat(name.length - 2)}"
        }

        return "$masked@${parts[1]}"
    }


}
