/*
 * Shows the user's referral code with copy and share actions, plus reward text taken from
 * AppConstants. The code read from preferences is set on ReferViewModel's referralCodeLive, and
 * the observer registered in observeViewModel displays it. The copy and share actions later read
 * the code back from the TextView, not from the field. onCreate must set up pref before loadData,
 * and viewModel before both observeViewModel and loadData.
 */
package com.zalrofen.liveapp.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.databinding.ActivityReferBinding
import com.zalrofen.liveapp.ui.base.BaseActivity
import extensions.applyInsets
import preferences.AppPreferences
import config.AppConstants
import util.CurrencyFormatter
import app.viewmodel.ReferViewModel
import app.ui.fragments.DelegatingObserver

class ReferActivity : BaseActivity<ActivityReferBinding>() {

    private lateinit var pref: AppPreferences
    private lateinit var viewModel: ReferViewModel
    /**
     * Nullable even though the preference read supplies "" as its default; loadData handles both
     * null and blank.
     */
    private var referralCode: String? = null

    /**
     * The TextView is what the actions use, so whatever was last displayed, including the
     * "REFER123" fallback, is what gets copied or shared.
     */
    private fun getReferCode(): String =
        binding.tvReferCode.text.toString().trim()

    private fun handleCopyCode() {
        val code = getReferCode()
        // validateReferCode already shows the error snackbar, so the caller only has to return.
        if (!validateReferCode(code)) return
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.refer_code), code))
        showMessage(getString(R.string.code_copied))
    }

    private fun handleShareReferral() {
        val code = getReferCode()
        if (!validateReferCode(code)) return
        // Uses a string resource when the configured template is blank. Each placeholder is
        // replaced literally, and a template without a given placeholder is left unchanged.
        val template = if (AppConstants.shareMessage.isBlank()) getString(R.string.default_share_message) else AppConstants.shareMessage
        var shareMessage = template
            .replace("{APP_NAME}", AppConstants.appName)
            .replace("{CODE}", code)
            .replace("{BONUS}", AppConstants.referBonus.toString())
            .replace("{PLAYSTORE}", AppConstants.playStoreUrl)

        // The check is case-sensitive; if the template had no {CODE}, this adds a blank line, the
        // refer_code label, a colon and the code.
        if (!shareMessage.contains(code, false)) {
            shareMessage += "\n\n${getString(R.string.refer_code)}: $code"
        }

        // Adds the store URL only if one is configured and {PLAYSTORE} did not already insert it,
        // so the URL is not added twice.
        if (!AppConstants.playStoreUrl.isBlank() && !shareMessage.contains(AppConstants.playStoreUrl, false)) {
            shareMessage = shareMessage + "\n" + AppConstants.playStoreUrl
        }
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareMessage)
        }
        // The chooser makes the system show the app picker on every share.
        startActivity(Intent.createChooser(intent, getString(R.string.share_via)))
    }

    private fun initManagers() {
        pref = AppPreferences.getInstance(this)
        // Read once per onCreate; a later change to the preference shows only after the activity
        // is created again.
        referralCode = pref.getString("referral_code", "")
    }

    private fun loadData() {
        // A blank or missing stored code becomes "REFER123"; any other code is trimmed before it
        // is published.
        viewModel.referralCodeLive.setValue(
            if (referralCode.isNullOrBlank()) "REFER123" else referralCode!!.trim()
        )

        binding.tvReferTitle.text = if (AppConstants.referTitle.isBlank()) getString(R.string.refer_and_earn) else AppConstants.referTitle
        binding.tvReferSubtitle.text = if (AppConstants.referSubtitle.isBlank()) getString(R.string.refer_subtitle) else AppConstants.referSubtitle
        // The bonus is formatted with the preference default symbol, because this screen has no
        // currency extras to resolve.
        binding.tvPrize.text = CurrencyFormatter.format(AppConstants.referBonus, CurrencyFormatter.defaultSymbol(pref))
        binding.tvRewardDesc.text = if (AppConstants.referMessage.isBlank()) getString(R.string.default_refer_message) else AppConstants.referMessage
    }

    private fun observeViewModel() {
        // The observer is bound to this activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed.
        viewModel.referralCodeLive.observe(this, DelegatingObserver(ActivityStringHandler(this, 1), 0))
    }

    private fun setupListeners() {
        // All three listeners use the same handler class and differ only in the integer passed to
        // it.
        binding.tvTapCopy.setOnClickListener(ReferClickHandler(this, 0))
        binding.btnShare.setOnClickListener(ReferClickHandler(this, 1))
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.layoutToolbar)
        binding.layoutToolbar.setNavigationOnClickListener(ReferClickHandler(this, 2))
    }

    companion object {
        @JvmStatic
        fun onReferCodeChanged(activity: ReferActivity, code: String) = with(activity) {
            // A blank code falls back to the same "REFER123" text used in setupViews and loadData.
            binding.tvReferCode.text = if (code.isBlank()) "REFER123" else code
        }

        @JvmStatic
        fun onCopyClick(activity: ReferActivity, view: View) = activity.handleCopyCode()

        @JvmStatic
        fun onShareClick(activity: ReferActivity, view: View) = activity.handleShareReferral()

        @JvmStatic
        fun onBackClick(activity: ReferActivity, view: View) = with(activity) {
            // Going through the dispatcher lets any registered back callbacks run before the
            // screen closes.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[ReferViewModel::class.java]
    }

    private fun setupViews() {
        applyInsets(binding.btnShare)
        // Shown until the view model delivers a value.
        binding.tvReferCode.text = "REFER123"
    }

    private fun showMessage(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Only checks that the code is not blank; its format is not validated.
     */
    private fun validateReferCode(code: String): Boolean {
        if (code.isBlank()) {
            showMessage(getString(R.string.invalid_code)); return false
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initManagers()
        setupViewModel()
        setupToolbar()
        setupViews()
        setupListeners()
        observeViewModel()
        loadData()
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityReferBinding =
        ActivityReferBinding.inflate(inflater)
}
