/*
 * Runs the email code-verification screen: it reads the address from the launching intent, shows
 * it masked, and sends the six-character code the user types to SignUpViewModel for checking. Taps
 * reach the logic through EmailVerificationClickHandler objects, and LiveData changes through
 * DelegatingObserver objects; each is built with this activity and an index. A 60-second
 * CountDownTimer keeps the Resend link hidden and disabled. It starts in onCreate, restarts
 * whenever a new code is reported sent, and is cancelled in onDestroy. A successful verification
 * clears the field and clears the task back to SignInActivity.
 */
package com.zalrofen.liveapp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import animation.slideInFromBottom
import animation.slideInFromTop
import app.ui.fragments.DelegatingObserver
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.databinding.ActivityEmailVerificationBinding
import com.zalrofen.liveapp.ui.base.BaseActivity
import preferences.AppPreferences
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.SignUpViewModel

class EmailVerificationActivity :
    BaseActivity<ActivityEmailVerificationBinding>() {

    /**
     * Activity-scoped view model from ViewModelProvider. It is set in setupViewModel, before the
     * observers attach and before any click can use it.
     */
    private lateinit var viewModel: SignUpViewModel
    private lateinit var pref: AppPreferences
    /**
     * The current resend countdown. It is null until startTimer first runs, and on each restart
     * the old one is cancelled before it is replaced.
     */
    private var timer: CountDownTimer? = null
    /**
     * The address being verified, taken from the intent. It is shown masked in the hint and sent
     * with every verify and resend request.
     */
    private var email = ""

    override fun inflateBinding(inflater: LayoutInflater): ActivityEmailVerificationBinding {
        return ActivityEmailVerificationBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Order matters: the view model must exist before the observers attach, and the email must
        // be read before setupViews masks it into the hint.
        initManagers()
        setupViewModel()
        handleIntent()
        setupViews()
        setupListeners()
        observeViewModel()
        startTimer()
    }

    override fun onDestroy() {
        // Stops the countdown so its tick and finish callbacks no longer touch this activity's
        // views after destruction.
        timer?.cancel()
        super.onDestroy()
    }

    // =========================================
    // INIT
    // =========================================

    private fun initManagers() {

        pref =
            AppPreferences.getInstance(this)
    }

    private fun setupViewModel() {

        viewModel =
            ViewModelProvider(this)
                .get(SignUpViewModel::class.java)
    }

    private fun handleIntent() {

        // A missing extra becomes an empty string, which the blank check then rejects the same way
        // as an all-whitespace value.
        email =
            intent.getStringExtra(EXTRA_EMAIL)
                .orEmpty()

        if (email.isBlank()) {

            Toast.makeText(
                this,
                "Invalid registration data",
                Toast.LENGTH_SHORT
            ).show()

            finish()
        }
    }

    private fun setupViews() {

        binding.layoutHeader.slideInFromTop()

        binding.layoutFooter.slideInFromBottom()

        binding.pvOtp.requestFocus()

        binding.tvHint.text =
            getString(
                R.string.otp_sent_to,
                maskEmail(email)
            )

        // Resend starts disabled; the countdown started in onCreate keeps it off until its
        // onFinish runs.
        binding.tvResend.isEnabled = false
    }

    private fun setupListeners() {

        binding.btnSubmitOtp.setOnClickListener(EmailVerificationClickHandler(this, 0))

        binding.tvResend.setOnClickListener(EmailVerificationClickHandler(this, 1))
    }

    companion object {
        const val EXTRA_EMAIL = "extra_email"

        /**
         * Only a six-character code that is not already being verified reaches verifyEmail. A
         * wrong length gets a toast and a shake instead, and a tap during loading does nothing.
         */
        @JvmStatic
        fun onSubmitClick(activity: EmailVerificationActivity, view: View) = with(activity) {
            hideKeyboard()

            val otp =
                binding.pvOtp.getValue()

            if (!validateOtp(otp)) {

                Toast.makeText(
                    this,
                    getString(R.string.enter_valid_otp),
                    Toast.LENGTH_SHORT
                ).show()

                shakeOtpField()

                return
            }

            // A null loading value counts as idle, so a tap before the first emission still goes
            // through.
            if (viewModel.loadingLive.value == true) {
                return
            }

            animateButton()

            viewModel.verifyEmail(
                email,
                otp
            )
        }

        @JvmStatic
        fun onResendClick(activity: EmailVerificationActivity, view: View) = with(activity) {

            // Disabled straight away so repeated taps send only one request. The timer's onFinish
            // enables it again, or onOtpSentChanged when no code was sent.
            binding.tvResend.isEnabled = false

            viewModel.resendOtp(email)
        }

        /**
         * These forwarders pass straight through to private instance methods, which a companion
         * object is allowed to call.
         */
        @JvmStatic
        fun onLoadingChanged(activity: EmailVerificationActivity, isLoading: Boolean): Any =
            activity.onLoadingChanged(isLoading)

        @JvmStatic
        fun onOtpSentChanged(activity: EmailVerificationActivity, otpSent: Boolean): Any =
            activity.onOtpSentChanged(otpSent)

        @JvmStatic
        fun onVerifiedChanged(activity: EmailVerificationActivity, verified: Boolean): Any =
            activity.onVerifiedChanged(verified)

        @JvmStatic
        fun onOtpMessage(activity: EmailVerificationActivity, message: String): Any =
            activity.onOtpMessage(message)

        @JvmStatic
        fun handleVerificationSuccess(activity: EmailVerificationActivity) =
            activity.handleVerificationSuccess()

        // The shake steps: left, then a smaller right, then back to rest.
        @JvmStatic
        fun shakeOtpFieldLeft(activity: EmailVerificationActivity) {
            // Each step lasts 50 ms and starts the next through withEndAction, so the steps run
            // one after another instead of overlapping.
            activity.binding.pvOtp
                .animate()
                .translationX(-18f)
                .setDuration(50)
                .withEndAction(EmailVerificationRunnable(activity, 1))
                .start()
        }

        @JvmStatic
        fun shakeOtpFieldRight(activity: EmailVerificationActivity) {
            activity.binding.pvOtp
                .animate()
                .translationX(12f)
                .setDuration(50)
                .withEndAction(EmailVerificationRunnable(activity, 0))
                .start()
        }

        @JvmStatic
        fun resetOtpFieldTranslation(activity: EmailVerificationActivity) {
            activity.binding.pvOtp
                .animate()
                .translationX(0f)
                .setDuration(50)
                .start()
        }
    }

    // =========================================
    // OBSERVERS
    // =========================================

    private fun observeViewModel() {

        // Each stream gets its own DelegatingObserver, wrapping a handler built with this activity
        // and a distinct index from 0 to 3. Because they are tied to this activity's lifecycle,
        // they stop delivering once it is destroyed.
        viewModel.loadingLive.observe(this, DelegatingObserver(EmailVerificationInvokeHandler(this, 0), 0))
        viewModel.otpSentLive.observe(this, DelegatingObserver(EmailVerificationInvokeHandler(this, 1), 0))
        viewModel.verifiedLive.observe(this, DelegatingObserver(EmailVerificationInvokeHandler(this, 2), 0))
        viewModel.errorLive.observe(this, DelegatingObserver(EmailVerificationInvokeHandler(this, 3), 0))

    }

    private fun onLoadingChanged(isLoading: Boolean) {

        // Disabling the button while loading adds to the loading check in onSubmitClick against
        // repeated submits.
        binding.btnSubmitOtp.isEnabled = !isLoading

        binding.btnSubmitOtp.text =
            if (isLoading) {
                getString(R.string.verifying)
            } else {
                getString(R.string.submit)
            }
    }

    private fun onOtpSentChanged(otpSent: Boolean) {

        if (otpSent) {

            Toast.makeText(
                this,
                getString(R.string.otp_sent),
                Toast.LENGTH_SHORT
            ).show()

            // Each reported send restarts the countdown, giving a fresh 60 seconds before Resend
            // shows again.
            startTimer()
        } else {
            // No code was sent, so no timer runs to offer Resend again.
            binding.tvResend.isEnabled = true
        }
    }

    private fun onVerifiedChanged(verified: Boolean) {

        // Only a true value acts; false emissions are ignored.
        if (!verified) {
            return
        }

        handleVerificationSuccess()
    }

    private fun onOtpMessage(message: String) {
        Toast.makeText(
            this,
            message,
            Toast.LENGTH_SHORT
        ).show()

        // A message about the code, such as one containing "OTP" in any case, also empties the
        // entered value and shakes the field. Other messages show only the toast.
        if (message.contains("otp", ignoreCase = true) ||
            message.contains("verification", ignoreCase = true)
        ) {

            binding.pvOtp.setValue("")
            shakeOtpField()
        }
    }

    private fun handleVerificationSuccess() {

        binding.pvOtp.setValue("")

        Toast.makeText(
            this,
            "Email verified successfully",
            Toast.LENGTH_SHORT
        ).show()

        val intent = Intent(this, SignInActivity::class.java)
        startActivity(intent)
        // finishAffinity closes this screen and the activities beneath it in the task, so Back
        // from sign-in does not return here.
        finishAffinity()
    }

    // =========================================
    // HELPERS
    // =========================================

    private fun startTimer() {

        timer?.cancel()

        // Runs for 60000 ms with a tick every 1000 ms. The displayed seconds use integer division,
        // so 42700 ms left shows as 42.
        timer = object :
            CountDownTimer(60000, 1000) {

            override fun onTick(
                millisUntilFinished: Long
            ) {

                binding.tvTimer.visibility = View.VISIBLE

                binding.tvTimer.text =
                    getString(
                        R.string.resend_in,
                        millisUntilFinished / 1000
                    )

                // Resend is hidden and disabled again on every tick, so it stays off for as long
                // as the countdown runs.
                binding.tvResend.visibility = View.GONE

                binding.tvResend.isEnabled = false
            }

            override fun onFinish() {

                binding.tvTimer.visibility = View.GONE

                binding.tvResend.visibility = View.VISIBLE

                binding.tvResend.isEnabled = true
            }

        }.start()
    }

    /**
     * Checks the length only, so any six characters pass.
     */
    private fun validateOtp(otp: String): Boolean {
        return otp.length == 6
    }

    private fun animateButton() {

        // Press effect: the button shrinks to 96% over 80 ms, then resetButtonScale eases it back
        // to full size over 120 ms.
        binding.btnSubmitOtp
            .animate()
            .scaleX(0.96f)
            .scaleY(0.96f)
            .setDuration(80)
            .withEndAction {
                resetButtonScale()
            }
            .start()
    }

    private fun resetButtonScale() {

        binding.btnSubmitOtp
            .animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(120)
            .setInterpolator(
                DecelerateInterpolator()
            )
            .start()
    }

    // Short horizontal shake: right, left, smaller right, then back to rest.
    private fun shakeOtpField() {

        binding.pvOtp
            .animate()
            .translationX(18f)
            .setDuration(50)
            .withEndAction(EmailVerificationRunnable(this, 3))
            .start()
    }

    // Keeps the first two characters of the local part and masks the rest with '*'.
    private fun maskEmail(email: String): String {

        // A value that does not split into exactly two parts on '@' is returned unmasked, for
        // example one with two '@' signs; so is one with a blank local part.
        val parts =
            email.split("@")

        if (parts.size != 2 ||
            parts[0].isBlank()
        ) {
            return email
        }

        val name = parts[0]

        // A local part of one or two characters keeps only its first, so "ab@host" becomes
        // "a*@host". Longer ones keep two, so "abcdef@host" becomes "ab****@host".
        val maskedName =
            if (name.length <= 2) {
                name.first().toString() + "*"
            } else {
                name.take(2) + "*".repeat(name.length - 2)
            }

        return "$maskedName@${parts[1]}"
    }
}
