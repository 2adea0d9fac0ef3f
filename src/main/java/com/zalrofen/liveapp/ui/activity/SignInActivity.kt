/*
 * Runs the sign-in screen: it checks the typed email and password locally, requires a validated
 * internet connection, makes sure a per-install id exists, and then asks LoginViewModel to log in.
 * Click listeners and LiveData observers are wrapper objects built with this activity and an
 * index, and the companion's static functions handle clicks, loading changes, errors and success.
 * On success the user data is written to AppPreferences, the session is cleared through
 * SessionHelper, MainActivity opens and every activity in this task below it is finished.
 */
package com.zalrofen.liveapp.ui.activity

import navigation.NavigationHelper
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Patterns
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.edit
import androidx.lifecycle.ViewModelProvider
import app.ui.fragments.DelegatingObserver
import app.viewmodel.LoginViewModel
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.data.model.LoginResponse
import com.zalrofen.liveapp.databinding.ActivitySigninBinding
import com.zalrofen.liveapp.ui.base.BaseActivity
import session.SessionHelper
import preferences.AppPreferences
import util.EditTextUtils
import animation.ViewAnimations
import java.util.UUID

class SignInActivity : BaseActivity<ActivitySigninBinding>() {

    private lateinit var viewModel: LoginViewModel
    private lateinit var pref: AppPreferences

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivitySigninBinding.inflate(inflater)

    /**
     * The order matters: pref and viewModel are lateinit, so they must be set before the listeners
     * and observers that use them are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initManagers()
        setupViewModel()
        setupViews()
        setupListeners()
        observeViewModel()
    }

    /* ---------- INIT ---------- */

    private fun initManagers() {
        pref = AppPreferences.from(this)
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
    }

    private fun setupViews() {
        ViewAnimations.slideIn(binding.layoutHeader)
        ViewAnimations.animateIn(binding.layoutFooter)
        binding.etEmail.requestFocus()
    }

    private fun setupListeners() {
        // Each button gets its own handler built with this activity and a distinct index.
        binding.btnSignIn.setOnClickListener(SignInClickHandler(this, 0))
        binding.tvSignup.setOnClickListener(SignInClickHandler(this, 1))
        binding.tvForgot.setOnClickListener(SignInClickHandler(this, 2))
    }

    /* ---------- LOGIN ---------- */

    private fun validateAndLogin() {
        val email = EditTextUtils.getText(binding.etEmail)
        val password = EditTextUtils.getText(binding.etPassword)

        if (email.isEmpty()) return showError(getString(R.string.enter_email))
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) return showError(getString(R.string.validation_valid_email))
        if (password.isEmpty()) return showError(getString(R.string.enter_password))
        if (password.length < 8) return showError(getString(R.string.password_min_length))

        // The network counts as usable only if an active network exists, its capabilities can be
        // read, and it reports both internet and validated. Any missing piece gives false.
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val isNetworkAvailable = cm.activeNetwork?.let {
            cm.getNetworkCapabilities(it)
                ?.run {
                    hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                            hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                }
        } ?: false
        if (!isNetworkAvailable) return showError(getString(R.string.no_internet_connection))

        // The install id is created once, when none is stored yet. It is then saved, so later
        // logins send the same value.
        var installId = pref.getString("install_id", "")
        if (installId.isEmpty()) {
            installId = UUID.randomUUID().toString()
            pref.putString("install_id", installId)
        }

        // If no token has been stored, the empty default is passed through unchanged.
        val fcmToken = pref.getString("fcm_token", "")
        viewModel.doLogin(email, password, installId, fcmToken)
    }

    private fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /* ---------- OBSERVER ---------- */
    private fun observeViewModel() {
        // The observers are tied to this activity's lifecycle, so updates arrive only while it is
        // active.
        viewModel.loadingLive.observe(this, DelegatingObserver(SignInInvokeHandler(this, 0), 0))
        viewModel.errorLive.observe(this, DelegatingObserver(SignInInvokeHandler(this, 1), 0))
        viewModel.loginLive.observe(this, DelegatingObserver(SignInInvokeHandler(this, 2), 0))
    }

    companion object {
        @JvmStatic
        fun onSignInClick(activity: SignInActivity, view: View) = with(activity) {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            hideKeyboard()
            validateAndLogin()
        }

        @JvmStatic
        fun onSignUpClick(activity: SignInActivity, view: View) =
            NavigationHelper.start(activity, SignUpActivity::class.java)

        @JvmStatic
        fun onForgotPasswordClick(activity: SignInActivity, view: View) =
            NavigationHelper.start(activity, ForgotPasswordActivity::class.java)

        @JvmStatic
        fun onLoadingStateChanged(activity: SignInActivity, loading: Boolean): Any = with(activity) {
            binding.btnSignIn.isEnabled = !loading
            binding.btnSignIn.alpha = if (loading) 0.7f else 1f
            binding.btnSignIn.text = if (loading) getString(R.string.signing_in) else getString(R.string.sign_in)
        }

        @JvmStatic
        fun onErrorMessage(activity: SignInActivity, error: String): Any = with(activity) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun onLoginSuccess(activity: SignInActivity, response: LoginResponse?): Any = with(activity) {
            saveUser(response!!)
            SessionHelper.instance.clearSession(this)
            NavigationHelper.start(this, MainActivity::class.java)
            finishAffinity()
        }
    }

    /* ---------- USER PERSIST ---------- */

    private fun saveUser(user: LoginResponse) {
        pref.putString("auth_token", user.token)
        pref.saveInt("token_expire_days", user.tokenExpireDays)   // ✅ store expiry days
        pref.putString("api_version", user.apiVersion)             // ✅ store api version

        pref.saveInt("user_id", user.user.id)
        pref.putString("user_name", user.user.name)
        pref.putString("username", user.user.username.orEmpty())
        pref.putString("user_email", user.user.email.orEmpty())
        pref.putString("user_mobile", user.user.mobile.orEmpty())
        pref.putString("profile_image", user.user.userProfile.orEmpty())
        pref.putString("referral_code", user.user.referralCode.orEmpty())
        pref.putString("gender", user.user.gender.orEmpty())
        pref.putString("dob", user.user.dob.orEmpty())

        pref.saveCountryInfo(
            countryCode = user.user.countryCode.orEmpty(),
            currencyCode = user.user.currencyCode.orEmpty(),
            currencySymbol = user.user.currencySymbol.orEmpty(),
            countryChangeCount = user.user.countryChangeCount,
            exchangeRate = user.user.exchangeRate ?: 1.0
        )
        // Only the value 1 means verified. Any other value, such as 0, stores false.
        val isVerified = user.user.emailVerified == 1
        // The KTX edit block applies the change asynchronously by default.
        pref.prefs.edit { putBoolean("email_verified", isVerified) }
        val totalWallet = user.user.totalWallet
        val addedFunds = user.user.addedFunds
        val winnings = user.user.winnings
        val bonus = user.user.bonus
        val cashOutBalance = user.user.cashOutBalance

        // Wallet amounts are stored as their toString text, so readers have to parse them back
        // into numbers.
        pref.putString("total_wallet", totalWallet.toString())
        pref.putString("added_funds", addedFunds.toString())
        pref.putString("winnings", winnings.toString())
        pref.putString("bonus", bonus.toString())
        pref.putString("cash_out_balance", cashOutBalance.toString())
    }
}
