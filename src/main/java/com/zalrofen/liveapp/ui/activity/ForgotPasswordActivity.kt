/*
 * Collects an email address for password recovery, checks it locally and checks for a validated
 * internet connection, then asks ForgotPasswordViewModel to send a code. Three LiveData streams
 * are observed through DelegatingObserver objects, each built with a ForgotPasswordInvokeHandler
 * and an index. Loading toggles the ProgressHelper, errors appear under the email field, and a
 * true otp-sent value opens ResetPasswordActivity with the trimmed address. This screen calls no
 * finish, so it stays beneath the next one.
 */
package com.zalrofen.liveapp.ui.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.widget.Toast
import animation.slideInFromBottom
import animation.slideInFromTop
import app.ui.fragments.DelegatingObserver
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.databinding.ActivityForgotPasswordBinding
import com.zalrofen.liveapp.ui.base.BaseActivity
import helper.ProgressHelper
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ForgotPasswordViewModel

class ForgotPasswordActivity : BaseActivity<ActivityForgotPasswordBinding>() {

    private lateinit var viewModel: ForgotPasswordViewModel
    private lateinit var progressHelper: ProgressHelper

    override fun inflateBinding(inflater: LayoutInflater): ActivityForgotPasswordBinding {
        return ActivityForgotPasswordBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // progressHelper and viewModel must be set before observeViewModel, because the loading
        // path calls progressHelper.
        initManagers()
        setupViewModel()
        setupViews()
        setupListeners()
        observeViewModel()
    }

    // =========================================
    // INIT
    // =========================================

    private fun initManagers() {

        progressHelper =
            ProgressHelper(this)
    }

    private fun setupViewModel() {

        viewModel =
            ViewModelProvider(this)
                .get(ForgotPasswordViewModel::class.java)
    }

    private fun setupViews() {

        binding.layoutHeader.slideInFromTop()

        binding.layoutCardContainer.slideInFromBottom()

        clearErrors()
    }

    private fun setupListeners() {

        binding.btnGenerateOtp.setOnClickListener {
            hideKeyboard()
            validateAndProceed()
        }
    }

    // =========================================
    // OBSERVERS
    // =========================================

    private fun observeViewModel() {

        // Each handler is built with this activity and a different index, one index per stream.
        viewModel.loadingLive.observe(this, DelegatingObserver(ForgotPasswordInvokeHandler(this, 0), 0))

        viewModel.errorLive.observe(this, DelegatingObserver(ForgotPasswordInvokeHandler(this, 1), 0))

        viewModel.otpSentLive.observe(this, DelegatingObserver(ForgotPasswordInvokeHandler(this, 2), 0))
    }

    companion object {
        /**
         * These forwarders reach the private instance handlers below, which a companion object is
         * allowed to call.
         */
        @JvmStatic
        fun onProgressChanged(activity: ForgotPasswordActivity, isLoading: Boolean): Any =
            activity.onProgressChanged(isLoading)

        @JvmStatic
        fun onErrorMessage(activity: ForgotPasswordActivity, error: String): Any =
            activity.onErrorMessage(error)

        @JvmStatic
        fun onOtpSentChanged(activity: ForgotPasswordActivity, otpSent: Boolean): Any =
            activity.onOtpSentChanged(otpSent)
    }

    private fun onOtpSentChanged(otpSent: Boolean) {

        // A false value does nothing, and the user stays on the form.
        if (otpSent) {
            openOtpScreen()
        }
    }

    private fun onErrorMessage(message: String) {
        // View-model errors go to the email field's error text instead of a toast. They remain
        // until clearErrors runs on the next attempt.
        binding.layoutEmailInput.error = message
    }

    private fun onProgressChanged(loading: Boolean) {

        if (loading) {
            progressHelper.show()
        } else {
            progressHelper.hide()
        }
    }

    // =========================================
    // ACTION
    // =========================================

    private fun validateAndProceed() {

        // Clearing first drops the old message even when the new attempt fails a different check.
        clearErrors()

        // Trimming keeps stray spaces from failing the pattern check; an all-space entry ends up
        // empty and gets the enter-email error.
        val email =
            binding.etEmail.text.toString().trim()

        if (email.isEmpty()) {

            binding.layoutEmailInput.error =
                getString(R.string.enter_email)

            return
        }

        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {

            binding.layoutEmailInput.error =
                getString(R.string.invalid_email)

            return
        }

        // This check runs only after both local checks pass, so a malformed address gets a field
        // error even when offline.
        if (!hasInternet()) {

            Toast.makeText(
                this,
                getString(R.string.no_internet_connection),
                Toast.LENGTH_SHORT
            ).show()

            return
        }

        viewModel.forgotPassword(email)
    }

    private fun openOtpScreen() {

        val email =
            binding.etEmail.text.toString().trim()

        val intent =
            Intent(
                this,
                ResetPasswordActivity::class.java
            )

        // The address goes under the key constant defined in EmailVerificationActivity.
        intent.putExtra(
            EmailVerificationActivity.EXTRA_EMAIL,
            email
        )

        startActivity(intent)
    }

    private fun clearErrors() {

        binding.layoutEmailInput.error = null
    }

    private fun hasInternet(): Boolean {

        // Returns false when there is no active network or when its capabilities are unavailable.
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE)
                    as ConnectivityManager

        val network =
            connectivityManager.activeNetwork
                ?: return false

        val capabilities =
            connectivityManager.getNetworkCapabilities(network)
                ?: return false

        // Both capabilities are required: INTERNET means the network claims access, and VALIDATED
        // means the system confirmed it works. So a network stuck behind a captive sign-in page
        // counts as offline.
        return capabilities.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_INTERNET
        ) &&
                capabilities.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_VALIDATED
                )
    }
}
