/*
 * Collects a name, email, password and an optional referral value, checks them locally, then takes
 * the user through a country dialog and a language dialog before asking SignUpViewModel to
 * register the account. onCreate subscribes to the view model's loading, error, OTP-sent and
 * country-list LiveData, then requests the country list. The static companion functions work on
 * the activity they are given: they update the button, show messages, store dialog choices and
 * move between the dialogs. Country and language choices live in activity fields that the dialogs
 * and registerUser share. A successful registration opens EmailVerificationActivity with the typed
 * email and closes this screen.
 */
package com.zalrofen.liveapp.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import util.CountryUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.ui.fragments.DelegatingObserver
import animation.animateFooterIn
import animation.animateHeaderIn
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.data.model.CountryModel
import com.zalrofen.liveapp.databinding.ActivitySignupBinding
import com.zalrofen.liveapp.ui.base.BaseActivity
import preferences.AppPreferences
import app.viewmodel.SignUpViewModel
import kotlin.jvm.internal.Ref

class SignUpActivity : BaseActivity<ActivitySignupBinding>() {

    private lateinit var pref: AppPreferences
    private lateinit var viewModel: SignUpViewModel

    /**
     * Empty until onCountriesLoaded runs. While it is empty, the country dialog is skipped.
     */
    private var countries: List<CountryModel> = emptyList()
    /**
     * Set in setupViews from device detection, then replaced by the country the user confirms in
     * the dialog.
     */
    private var selectedCountryCode = ""
    private var selectedCountryLabel = ""
    private var selectedLanguageCode = "en"

    override fun inflateBinding(inflater: LayoutInflater): ActivitySignupBinding {
        return ActivitySignupBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Order matters. Preferences must exist before setupViews reads the saved language, and
        // the view model must exist before observers are attached and loadCountries is called.
        initManagers()
        setupViewModel()
        setupViews()
        setupListeners()
        observeViewModel()
        viewModel.loadCountries()

        handleBackPress()
    }

    private fun handleBackPress() {
        // The callback is tied to this activity's lifecycle, so it is removed when the activity is
        // destroyed. Back simply closes the screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()

            }
        })
    }

    private fun initManagers() {
        pref = AppPreferences.getInstance(this)
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[SignUpViewModel::class.java]
    }

    private fun setupViews() {
        binding.layoutHeader.animateHeaderIn()
        binding.layoutFooter.animateFooterIn()
        binding.etName.requestFocus()

        // A blank stored language falls back to "en". "en" is also what the language dialog
        // preselects when nothing matches.
        selectedLanguageCode = pref.getString("language", pref.defaultLanguage).ifBlank { "en" }
        // Start from the auto-detected country.
        selectedCountryCode = CountryUtils.detectCountryCode(this)
        selectedCountryLabel = "$selectedCountryCode • ${getString(R.string.country_auto_detected)}"
    }

    private fun setupListeners() {
        binding.btnSignup.setOnClickListener(SignUpClickHandler(this, 0))

        binding.tvLogin.setOnClickListener(SignUpClickHandler(this, 1))
    }

    private fun observeViewModel() {
        viewModel.loadingLive.observe(this, DelegatingObserver(SignUpInvokeHandler(this, 0), 0))

        viewModel.errorLive.observe(this, DelegatingObserver(SignUpInvokeHandler(this, 1), 0))

        viewModel.otpSentLive.observe(this, DelegatingObserver(SignUpInvokeHandler(this, 2), 0))

        viewModel.countriesLive.observe(this, DelegatingObserver(SignUpInvokeHandler(this, 3), 0))
    }

    companion object {
        @JvmStatic
        fun onSignUpClicked(activity: SignUpActivity, view: View) = with(activity) {
            hideKeyboard()
            validateAndProceed()
        }

        @JvmStatic
        fun onLoginClicked(activity: SignUpActivity, view: View) = with(activity) {
            finish()
        }

        @JvmStatic
        fun onLoadingStateChanged(activity: SignUpActivity, loading: Boolean): Any = with(activity) {

            // While a request runs, the button is disabled and dimmed to 70% opacity so it cannot
            // be tapped again, and its text switches to the in-progress string.
            binding.btnSignup.isEnabled = !loading
            binding.btnSignup.alpha = if (loading) 0.7f else 1f
            binding.btnSignup.text =
                if (loading) getString(R.string.creating_account) else getString(R.string.signup)
        }

        @JvmStatic
        fun onErrorMessage(activity: SignUpActivity, error: String): Any = with(activity) {
            toast(error)
        }

        @JvmStatic
        fun onSignupSuccess(activity: SignUpActivity, success: Boolean?): Any = with(activity) {
            // A null or false value does nothing. The flag is reset to false before navigating, so
            // a later re-delivery of the stored value does not open the verification screen a
            // second time.
            if (success == true) {
                viewModel.otpSentLive.value = false
                openOtpScreen()
            }
        }

        @JvmStatic
        fun onCountriesLoaded(activity: SignUpActivity, list: List<CountryModel>): Any = with(activity) {
            countries = list
            // Codes compare case-insensitively, so a detected "us" matches a list entry "US". With
            // no match, the auto-detected label stays.
            val match = list.firstOrNull { it.countryCode.equals(selectedCountryCode, ignoreCase = true) }
            if (match != null) selectedCountryLabel = countryLabel(match)
        }

        @JvmStatic
        fun selectCountryIndex(checked: Ref.IntRef, dialog: DialogInterface?, which: Int) {
            // Stores the tapped row in the shared IntRef. The same object is handed to the
            // dialog's confirm handler, so it sees the latest tap rather than the initial
            // selection.
            checked.element = which
        }

        @JvmStatic
        fun selectLanguageIndex(checked: Ref.IntRef, dialog: DialogInterface?, which: Int) {
            checked.element = which
        }

        @JvmStatic
        fun onCountrySelected(activity: SignUpActivity, checked: Ref.IntRef, dialog: DialogInterface?, which: Int) = with(activity) {
            // checked.element indexes countries directly because the dialog labels were built from
            // this list in the same order.
            val c = countries[checked.element]
            selectedCountryCode = c.countryCode
            selectedCountryLabel = countryLabel(c)
            dialog?.dismiss()
            // Chaining into the language dialog keeps the country-then-language order before
            // registration.
            showLanguagePicker()
        }

        @JvmStatic
        fun onCountryDialogCancel(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }

        @JvmStatic
        fun onLanguageDialogBack(activity: SignUpActivity, dialog: DialogInterface?, which: Int) = with(activity) {
            dialog?.dismiss()
            // Reopening the country dialog preselects the stored selectedCountryCode, so the
            // earlier pick is kept.
            showCountryPicker()
        }
    }

    private fun openOtpScreen() {
        startActivity(Intent(this, EmailVerificationActivity::class.java).apply {
            // The trimmed email goes to the next screen as "extra_email". Calling finish() keeps
            // back navigation from returning to the filled form.
            putExtra("extra_email", binding.etEmail.text.toString().trim())
        })
        finish()
    }

    private fun toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun registerUser() {
        viewModel.registerUser(
            binding.etName.text.toString().trim(),
            binding.etEmail.text.toString().trim(),
            binding.etPassword.text.toString().trim(),
            pref.getString("install_id", "").ifEmpty {
                java.util.UUID.randomUUID().toString().also { pref.putString("install_id", it) }
            },
            "ANDROID",
            "1.0.1",
            selectedCountryCode.ifBlank { CountryUtils.detectCountryCode(this) },
            pref.getString("fcm_token", ""),
            binding.etRefer.text.toString().trim()
        )
    }

    private fun validateAndProceed() {

        val name = binding.etName.text.toString().trim()
        val email = binding.etEmail.text.toString().trim()
        val password = binding.etPassword.text.toString().trim()
        val confirmPassword = binding.etConfirmPassword.text.toString().trim()

        // Checks run top to bottom, and the first failure shows its message and returns. For
        // example, password "abc12" is not empty but its length of 5 is under 8, so only the
        // minimum-length message appears. Passwords are trimmed first, so surrounding spaces
        // neither count toward the length nor affect the match.
        when {
            name.isEmpty() -> {
                toast(getString(R.string.enter_name)); return
            }

            email.isEmpty() -> {
                toast(getString(R.string.enter_email)); return
            }

            !android.util.Patterns.EMAIL_ADDRESS.matcher(email)
                .matches() -> {
                toast(getString(R.string.invalid_email)); return
            }

            password.isEmpty() -> {
                toast(getString(R.string.enter_password)); return
            }

            password.length < 8 -> {
                toast(getString(R.string.password_min_8)); return
            }

            confirmPassword.isEmpty() -> {
                toast(getString(R.string.confirm_password)); return
            }

            password != confirmPassword -> {
                toast(getString(R.string.password_not_match)); return
            }
        }

        // Validations passed -> pick country, then language, then register.
        showCountryPicker()

    }

    /**
     * For countryName "Canada" and currencyCode "CAD" this yields "Canada (CAD)".
     */
    private fun countryLabel(c: CountryModel): String = "${c.countryName} (${c.currencyCode})"

    private fun showCountryPicker() {
        if (countries.isEmpty()) {
            // No country list yet: go straight to the language picker.
            showLanguagePicker()
            return
        }
        val labels = countries.map { countryLabel(it) }.toTypedArray()
        val checked = Ref.IntRef()
        // indexOfFirst returns -1 when no entry matches, and coerceAtLeast(0) turns that into the
        // first row. The list is known to be non-empty here, so the preselected index is always
        // valid.
        checked.element = countries.indexOfFirst { it.countryCode.equals(selectedCountryCode, ignoreCase = true) }.coerceAtLeast(0)

        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.choose_country)
            .setSingleChoiceItems(labels, checked.element, SignUpDialogListener(checked, 0))
            .setPositiveButton(R.string.next, DialogActionListener(1, this, checked))
            .setNegativeButton(R.string.cancel, SignUpDialogClickListener())
            .show()
    }

    private fun showLanguagePicker() {
        val languages = listOf(
            Pair("en", getString(R.string.lang_english)),
            Pair("hi", getString(R.string.lang_hindi)),
            Pair("bn", getString(R.string.lang_bangla)),
            Pair("gu", getString(R.string.lang_gujarati)),
            Pair("es", getString(R.string.lang_spanish)),
            Pair("fr", getString(R.string.lang_french)),
        )

        val labels = languages.map { it.second }.toTypedArray()
        val checked = Ref.IntRef()
        // Same fallback as the country dialog. A saved code such as "de" is not in the list, so it
        // gives -1, is coerced to 0, and English is preselected.
        checked.element = languages.indexOfFirst { it.first == selectedLanguageCode }.coerceAtLeast(0)

        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.choose_language)
            .setSingleChoiceItems(labels, checked.element, SignUpDialogListener(checked, 1))
            .setPositiveButton(R.string.continue_signup) { dialog, _ ->
                selectedLanguageCode = languages[checked.element].first
                // The language is saved before registerUser is called, so it stays stored even if
                // registration later fails.
                pref.putString("language", selectedLanguageCode)
                dialog.dismiss()
                registerUser()
            }
            .setNegativeButton(R.string.back, RazorpayDialogListener(this, 0))
            .show()
    }
}
