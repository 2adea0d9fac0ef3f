/*
 * Runs a screen for withdrawing a wallet balance: it asks the view model for the wallet, the
 * cashout limits and the payout methods, and shows each result as it arrives through observed
 * LiveData. Selecting a payout method chip asks for that method's details, which rebuild a set of
 * input fields stored in dynamicFields. A withdraw tap validates the amount against the current
 * limits and requires every dynamic field to be filled, then sends the amount, the method id and
 * one form part per field to createCashOut. The companion-object functions hold the actual
 * listener and observer actions and reach the activity's private state through their activity
 * argument. The withdraw button is enabled only while a method list exists, cashout is enabled and
 * no request is processing.
 */
package com.zalrofen.liveapp.ui.activity

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.data.model.CashoutConfigModel
import com.zalrofen.liveapp.data.model.CashoutFieldModel
import com.zalrofen.liveapp.data.model.CashoutMethodDetailModel
import com.zalrofen.liveapp.data.model.CashoutMethodModel
import com.zalrofen.liveapp.data.model.WalletModel
import com.zalrofen.liveapp.databinding.ActivityCashoutBinding
import com.zalrofen.liveapp.ui.base.BaseActivity
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType
import androidx.lifecycle.ViewModelProvider
import app.ui.fragments.DelegatingObserver
import app.viewmodel.CashoutViewModel
import preferences.AppPreferences
import animation.pulse
import util.CurrencyFormatter

/**
 * Keeps its limits, currency symbol and chosen method in mutable fields that the observer
 * callbacks overwrite, so validation and labels always use the most recently loaded values.
 */
class CashoutActivity : BaseActivity<ActivityCashoutBinding>() {

    private lateinit var viewModel: CashoutViewModel
    private lateinit var pref: AppPreferences

    /**
     * Set to the first method when the list loads and replaced whenever a method chip becomes
     * checked; onWithdrawClick reads its id.
     */
    private var selectedMethod: CashoutMethodModel? = null

    /**
     * Maps each field's fieldKey to its input box; validation checks these entries and the submit
     * step turns each one into a form part, so the map must match what is on screen.
     */
    private val dynamicFields = HashMap<String, TextInputEditText>()

    /**
     * Defaults that validation uses until setupLimits replaces them with the loaded config.
     */
    private var cashoutMin = 100
    private var cashoutMax = 50000
    /**
     * Starts true and becomes false only when the config says so; updateWithdrawButton reads it.
     */
    private var cashoutEnabled = true
    private var currencySymbol = ""
    /**
     * Starts false, so the withdraw button stays disabled until setupMethods receives a non-empty
     * list.
     */
    private var methodsAvailable = false

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityCashoutBinding.inflate(inflater)

    // ───────────────// INIT── ────────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // initManagers must run before setupQuickAmounts because the chip labels use the currency
        // symbol it sets, and setupViewModel must precede any observe or load call since viewModel
        // is lateinit.
        initManagers()

        setupViewModel()

        setupToolbar()

        setupViews()

        setupListeners()

        observeViewModel()

        setupQuickAmounts()

        // Loading runs last, after the observers are registered, so every result has a handler
        // ready.
        loadData()
    }

    private fun initManagers() {

        pref = AppPreferences
            .getInstance(this)

        // A provisional symbol from preferences; the wallet or config result can replace it later.
        currencySymbol =
            CurrencyFormatter
                .symbolFor(pref)
    }

    private fun setupViewModel() {

        viewModel =
            ViewModelProvider(this)
                .get(
                    CashoutViewModel::class.java
                )
    }

    // ───────────────// UI ──────────────────────────────────────────────────────────────────

    private fun setupToolbar() {

        setSupportActionBar(
            binding.layoutToolbar
        )

        binding.layoutToolbar
            .setNavigationOnClickListener(CashoutClickHandler(this, 1))
    }

    private fun setupViews() {

        binding.btnWithdraw
            .pulse()

        clearErrors()
    }

    /**
     * Clears only the amount error; dynamic field errors are set on the edit texts themselves.
     */
    private fun clearErrors() {

        binding.layoutAmount.error =
            null
    }

    private fun setupListeners() {

        binding.btnWithdraw
            .setOnClickListener(CashoutClickHandler(this, 0))
    }

    // ──────────────── VALIDATE ───────────────────────────────────────────────────────────

    private fun validate(): Boolean {

        // A null text yields an empty string, which the next check reports as a missing amount.
        val rawAmount =
            binding.etAmount.text
                ?.toString()
                ?.trim()
                .orEmpty()

        if (rawAmount.isEmpty()) {

            binding.layoutAmount.error =
                getString(
                    R.string.enter_amount
                )

            return false
        }

        // Parsing as a double and truncating lets decimals through: "150.9" becomes 150 and passes
        // a minimum of 100, while "99.9" becomes 99 and fails it. Text that is not a number sets
        // the same error as an empty field.
        val amount =
            rawAmount
                .toDoubleOrNull()
                ?.toInt()
                ?: run {

                    binding.layoutAmount.error =
                        getString(
                            R.string.enter_amount
                        )

                    return false
                }

        // Both bounds are inclusive: with min 100 and max 50000, 100 and 50000 are accepted and
        // 50001 is rejected.
        if (amount < cashoutMin) {

            binding.layoutAmount.error =
                getString(

                    R.string.minimum_amount,

                    cashoutMin
                )

            return false
        }

        if (amount > cashoutMax) {

            binding.layoutAmount.error =
                getString(

                    R.string.maximum_amount,

                    cashoutMax
                )

            return false
        }

        // A HashMap iterates in hash order, not layout order, so the field that gets "Required"
        // and focus is the first empty one in that order; an empty map passes.
        dynamicFields.forEach {

            val value =
                it.value.text
                    ?.toString()
                    ?.trim()

            if (value.isNullOrEmpty()) {

                it.value.error =
                    "Required"

                it.value.requestFocus()

                return false
            }
        }

        return true
    }

    /**
     * Formats with whatever currencySymbol holds at call time.
     */
    private fun formatCurrency(
        value: Number
    ) =
        CurrencyFormatter
            .formatCurrency(
                value.toDouble(),
                currencySymbol
            )

    // ──────────────── DYNAMIC FIELDS ─────────────────────────────────────────────────

    private fun renderDynamicFields(
        fields: List<CashoutFieldModel>
    ) {

        // Old views and map entries are removed first so fields from a previously selected method
        // are neither validated nor submitted.
        binding.layoutDynamicFields
            .removeAllViews()

        dynamicFields.clear()

        if (fields.isEmpty()) {

            return
        }

        fields.forEach { field ->

            val view =
                layoutInflater.inflate(

                    R.layout.layout_cashout_dynamic_field,

                    binding.layoutDynamicFields,

                    false
                )

            val layout =
                view as TextInputLayout

            val editText =
                layout.editText
                        as TextInputEditText

            // A null or blank placeholder falls back to fieldName as the hint.
            layout.hint =
               field.placeholder?.takeIf {
                it.isNotBlank()
                } ?: field.fieldName

            // Matching ignores case, so "Number" and "NUMBER" both give a numeric keyboard; any
            // unknown type gets plain text input.
            when (
                field.fieldType
                    .lowercase()
            ) {

                "number" ->

                    editText.inputType =

                        InputType
                            .TYPE_CLASS_NUMBER

                "email" ->

                    editText.inputType =

                        InputType
                            .TYPE_CLASS_TEXT or InputType
                            .TYPE_TEXT_VARIATION_EMAIL_ADDRESS

                else ->

                    editText.inputType =

                        InputType
                            .TYPE_CLASS_TEXT
            }

            // The filter array replaces any existing filters; a null maxLength leaves the input
            // unlimited.
            field.maxLength?.let {

                editText.filters =

                    arrayOf(

                        InputFilter
                            .LengthFilter(

                                it
                            )
                    )
            }

            binding.layoutDynamicFields
                .addView(layout)

            // Two fields with the same fieldKey both appear on screen, but only the later one
            // stays in the map and is validated and sent.
            dynamicFields[
                    field.fieldKey
            ] = editText
        }
    }

    // ──────────────── DATA ───────────────────────────────────────────────

    private fun loadData() {

        // The three requests are issued together; each result reaches its handler through the
        // observer registered in observeViewModel.
        viewModel.loadWallet()

        viewModel.loadCashoutConfig()

        viewModel.loadMethods()
    }

    // ──────────────── OBSERVERS ──────────────────────────────────────────────────────

    private fun observeViewModel() {

        // Each observer is tied to this activity's lifecycle, so updates stop when the screen is
        // destroyed.
        viewModel.loadingLive
            .observe(this, DelegatingObserver(CashoutInvokeHandler(this, 0), 0))

        viewModel.messageLive
            .observe(this, DelegatingObserver(CashoutInvokeHandler(this, 1), 0))

        viewModel.errorLive
            .observe(this, DelegatingObserver(CashoutInvokeHandler(this, 2), 0))

        viewModel.walletLive
            .observe(this, DelegatingObserver(CashoutInvokeHandler(this, 3), 0))

        viewModel.configLive
            .observe(this, DelegatingObserver(CashoutInvokeHandler(this, 4), 0))

        viewModel.methodsLive
            .observe(this, DelegatingObserver(CashoutInvokeHandler(this, 5), 0))

        viewModel.methodDetailLive
            .observe(this, DelegatingObserver(CashoutInvokeHandler(this, 6), 0))
    }

    /**
     * The actions of the screen's listeners (CashoutClickHandler, BaseActivityClickListener,
     * BaseActivityCheckedListener) and observers (CashoutInvokeHandler), which call them by these
     * names.
     */
    companion object {

        @JvmStatic
        fun onToolbarNavClick(activity: CashoutActivity, view: View) = with(activity) {

            finish()
        }

        /**
         * Does nothing beyond hiding the keyboard when validation fails. Otherwise it expects
         * selectedMethod to be set, which setupMethods does whenever the list is non-empty and the
         * button can be enabled.
         */
        @JvmStatic
        fun onWithdrawClick(activity: CashoutActivity, view: View): Unit = with(activity) {

            hideKeyboard()

            if (!validate()) {

                return@with
            }

            // The amount is sent as the typed text, not the truncated integer that validation
            // checked.
            val amount =
                binding.etAmount.text
                    .toString()
                    .toRequestBody(
                        "text/plain".toMediaType()
                    )

            val methodId =
                selectedMethod!!
                    .id
                    .toString()
                    .toRequestBody(
                        "text/plain".toMediaType()
                    )

            val parts =
                mutableListOf<
                        MultipartBody.Part>()

            // Each entry becomes a form part named by its key, so a field keyed "account" holding
            // "123" is sent as part account with value "123".
            dynamicFields.forEach {

                parts.add(

                    MultipartBody.Part
                        .createFormData(

                            it.key,

                            it.value.text
                                .toString()
                        )
                )
            }

            viewModel.createCashOut(

                amount,

                methodId,

                parts
            )
        }

        @JvmStatic
        fun onMethodChecked(activity: CashoutActivity, model: CashoutMethodModel, button: CompoundButton, checked: Boolean) = with(activity) {

            // Unchecking is ignored, so selectedMethod keeps its value until another chip is
            // checked.
            if (checked) {

                selectedMethod =
                    model

                viewModel.loadMethodDetails(

                    model.id
                )
            }
        }

        @JvmStatic
        fun onQuickAmountClick(activity: CashoutActivity, amount: Int, view: View) = with(activity) {

            binding.etAmount
                .setText(

                    amount.toString()
                )
        }

        /**
         * A null state counts as not processing, which re-enables the button (if the other
         * conditions allow) and restores the cash out label.
         */
        @JvmStatic
        fun onProcessingChanged(activity: CashoutActivity, processing: Boolean?): Unit? = with(activity) {

            updateWithdrawButton(
                processing == true
            )

            binding.btnWithdraw
                .text =

                if (processing == true) {

                    getString(
                        R.string.processing
                    )
                } else {

                    getString(
                        R.string.cash_out
                    )
                }
        }

        @JvmStatic
        fun showMessageAndFinish(activity: CashoutActivity, message: String): Unit? = with(activity) {

            showMessageAndFinish(
                message
            )
        }

        @JvmStatic
        fun showMessage(activity: CashoutActivity, error: String?): Unit? = with(activity) {

            showMessage(
                error
            )
        }

        @JvmStatic
        fun onWalletLoaded(activity: CashoutActivity, model: WalletModel): Unit? = with(activity) {

            // Only a null symbol falls back to preferences here; setupLimits also treats a blank
            // one as missing. The balance text is formatted with this symbol now and is not redone
            // if the config later changes it.
            currencySymbol =
                model.currencySymbol
                    ?: CurrencyFormatter.symbolFor(pref)

            binding.tvBalance.text =

                formatCurrency(
                    model.cashOutBalance
                )
        }

        @JvmStatic
        fun onConfigLoaded(activity: CashoutActivity, config: CashoutConfigModel): Unit? = with(activity) {

            setupLimits(
                config
            )
        }

        @JvmStatic
        fun onMethodsLoaded(activity: CashoutActivity, methods: List<CashoutMethodModel>): Unit? = with(activity) {

            setupMethods(
                methods
            )
        }

        @JvmStatic
        fun renderMethodDetails(activity: CashoutActivity, model: CashoutMethodDetailModel): Unit? = with(activity) {

            renderDynamicFields(
                model.fields
            )
        }
    }

    // ──────────────── METHODS ─────────────────────────────────────────────────────────

    private fun setupMethods(
        methods: List<CashoutMethodModel>
    ) {

        // Rebuilding starts from an empty group and a null selection; addMethodChip checks a chip
        // only while selectedMethod is null, so the first chip added becomes checked.
        binding.chipGroupMethods
            .removeAllViews()

        selectedMethod =
            null

        methodsAvailable =
            methods.isNotEmpty()

        // With no methods, methodsAvailable is false, so updateWithdrawButton disables the button
        // and no details are requested.
        if (methods.isEmpty()) {

            showMessage(

                getString(

                    R.string.no_cashout_method_available
                )
            )

            updateWithdrawButton()

            return
        }

        updateWithdrawButton()

        methods.forEach { method ->

            addMethodChip(
                method
            )
        }

        if (methods.isNotEmpty()) {

            selectedMethod =
                methods.first()

            // Requests fields for the first method so the form matches the preselected chip.
            viewModel.loadMethodDetails(

                methods.first().id
            )
        }
    }

    private fun addMethodChip(
        model: CashoutMethodModel
    ) {

        val chip =
            Chip(this)
                .apply {

                    text =
                        model.methodName

                    isCheckable = true

                    isClickable = true

                    setChipBackgroundColor(

                        getColorStateList(

                            R.color.chip_selector
                        )
                    )

                    setTextColor(

                        getColorStateList(

                            R.color.chip_text_selector
                        )
                    )

                    chipStrokeWidth =
                        0f

                    textSize =
                        14f
                }

        // The listener is attached before isChecked is set below, so the listener also sees that
        // initial check.
        chip.setOnCheckedChangeListener(BaseActivityCheckedListener(this, model, 1))

        binding.chipGroupMethods
            .addView(chip)

        if (selectedMethod == null) {

            chip.isChecked = true
        }
    }

    /**
     * Every condition must hold: while processing, with cashout disabled, or with no methods, the
     * button stays disabled.
     */
    private fun updateWithdrawButton(processing: Boolean = false) {

        binding.btnWithdraw.isEnabled =

            !processing &&

                    cashoutEnabled &&

                    methodsAvailable
    }

    // ──────────────── QUICK AMOUNT ───────────────────────────────────────────────────────────

    private fun setupQuickAmounts() {

        // Clearing first lets setupLimits rebuild these chips without duplicates.
        binding.chipGroupAmount
            .removeAllViews()

        // These fixed amounts are not checked against the limits here; a chip below cashoutMin is
        // rejected only when validate runs.
        listOf(

            100,

            500,

            1000,

            2000,

            5000

        ).forEach { amount ->

            val chip =
                Chip(this)
                    .apply {

                        text =
                            CurrencyFormatter
                                .formatCurrency(
                                    amount.toDouble(),
                                    currencySymbol
                                )

                        isCheckable = false

                        setChipBackgroundColor(

                            getColorStateList(

                                R.color.chip_selector
                            )
                        )
                    }

            // A click only writes the amount into the field; the chips are not checkable, so none
            // stays selected.
            chip.setOnClickListener(BaseActivityClickListener(this, amount, 1))

            binding.chipGroupAmount
                .addView(chip)
        }
    }

    // ────────────── CONFIG ──────────────────────────────────────────────────────────

    private fun setupLimits(config: CashoutConfigModel) {

        cashoutMin =
            config.cashoutMin

        cashoutMax =
            config.cashoutMax

        // A null or blank config symbol falls back to the preferences symbol.
        currencySymbol =
            config.userCurrencySymbol
                ?.takeUnless { it.isBlank() }
                ?: CurrencyFormatter.symbolFor(pref)

        // Only the value 1 enables cashout; 0 or any other value disables it and shows the
        // disabled error on the amount field.
        cashoutEnabled =
            config.cashoutEnabled == 1

        if (!cashoutEnabled) {

            binding.layoutAmount.error =

                getString(
                    R.string.cashout_disabled
                )
        }

        // Re-evaluated here because cashoutEnabled may have just changed.
        updateWithdrawButton()

        binding.tvMinLimit.text =

            CurrencyFormatter
                .formatCurrency(
                    cashoutMin.toDouble(),
                    currencySymbol
                )

        binding.tvMaxLimit.text =

            CurrencyFormatter
                .formatCurrency(
                    cashoutMax.toDouble(),
                    currencySymbol
                )

        binding.tvProcessing.text =

            getString(

                R.string.processing_hours,

                config.processingHours
            )

        // Rebuilt so the quick amount labels use the currency symbol just set.
        setupQuickAmounts()
    }

    // ──────────────── UI FEEDBACK ──────────────────────────────────────────────────────

    private fun showMessageAndFinish(
        message: String
    ) {

        showMessage(
            message
        )

        // The result is set before finish so the calling screen receives RESULT_OK.
        setResult(
            RESULT_OK
        )

        finish()
    }

    private fun showMessage(
        message: String?
    ) {

        Toast.makeText(

            this,

            message,

            Toast.LENGTH_SHORT
        ).show()
    }
}
