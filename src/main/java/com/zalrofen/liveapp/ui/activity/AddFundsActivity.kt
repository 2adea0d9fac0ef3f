/*
 * Lets the user top up a wallet. It loads the balance, the online gateways and the offline methods
 * through WalletViewModel, shows the gateways as checkable chips, and sends a validated amount to
 * the chosen gateway. Checking a chip copies that gateway's id, provider code, key, checkout URL,
 * currency, limits and presets into activity fields. Validation, the quick-amount chips and
 * deposit routing all read those fields, so they follow whichever gateway was checked last. A
 * deposit ends in one of four places: the Razorpay Checkout SDK, an external checkout link, the
 * offline deposit screen, or a viewModel.addFunds call whose outcome returns through the observed
 * LiveData.
 */
package com.zalrofen.liveapp.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import animation.ViewAnimations
import browser.LinkOpener
import com.google.android.material.chip.Chip
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.data.model.AddFundsMethodModel
import com.zalrofen.liveapp.data.model.OfflinePaymentMethodModel
import com.zalrofen.liveapp.data.model.WalletModel
import com.zalrofen.liveapp.databinding.ActivityAddFundsBinding
import com.zalrofen.liveapp.ui.base.BaseActivity
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import extension.inputText
import org.json.JSONObject
import preferences.AppPreferences
import config.AppConstants
import util.CurrencyFormatter
import app.ui.fragments.DelegatingObserver
import app.viewmodel.WalletViewModel

/**
 * Implements PaymentResultListener so the Checkout opened in check() reports back to this activity
 * through onPaymentSuccess and onPaymentError.
 */
class AddFundsActivity : BaseActivity<ActivityAddFundsBinding>(), PaymentResultListener {

    private lateinit var viewModel: WalletViewModel
    private lateinit var pref: AppPreferences

    /**
     * Enables the deposit button together with the loading flag. It becomes true only when at
     * least one gateway has been delivered.
     */
    private var hasPaymentGateway = false
    private var gatewayId: Int = 0
    private var gatewayName: String = ""
    /**
     * Routing key for deposits. Wherever it is read, a blank value is replaced by gatewayName and
     * the result is lowercased.
     */
    private var providerCode: String = ""
    private var gatewayPublicKey: String = ""
    private var checkoutUrl: String = ""
    private var gatewayCurrencyCode: String? = null
    /**
     * The defaults 10 and 100000 apply until a gateway supplies its own limits. They are also
     * restored when a gateway's limit text is not an integer.
     */
    private var minAmount: Int = 10
    private var maxAmount: Int = 100000
    private var quickAmountPresets: List<Int> = emptyList()
    private var currencySymbol: String = ""
    /**
     * Holds the amount sent to Checkout so onPaymentSuccess records that same amount even if the
     * text field changed meanwhile. It is cleared once used.
     */
    private var checkoutAmount: String = ""

    override fun inflateBinding(inflater: LayoutInflater) = ActivityAddFundsBinding.inflate(inflater)

    /**
     * pref must exist before the currency symbol and the quick amounts are built. The observers
     * are attached before loadData starts the requests.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initManagers()
        setupViewModel()
        setupToolbar()
        setupViews()
        setupListeners()
        setupQuickAmounts()
        observeViewModel()
        loadData()
    }

    private fun initManagers() {
        pref = AppPreferences.getInstance(this)
        currencySymbol = CurrencyFormatter.getCurrencySymbol(pref)
    }

    private fun setupViewModel() {
        viewModel = androidx.lifecycle.ViewModelProvider(this).get(WalletViewModel::class.java)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.layoutToolbar)
        binding.layoutToolbar.setNavigationOnClickListener(AddFundsClickListener(this, 0))
    }

    private fun setupViews() {
        ViewAnimations.animateIn(binding.layoutButtons)
        binding.layoutAmount.error = null
    }

    private fun setupListeners() {
        binding.btnDeposit.setOnClickListener(AddFundsClickListener(this, 1))

        binding.btnOfflineDeposit.setOnClickListener(AddFundsClickListener(this, 2))
    }

    private fun setupQuickAmounts() {
        // Cleared first because every gateway selection rebuilds the chips with new limits and
        // presets.
        binding.groupQuickAmount.removeAllViews()
        // With no presets and limits 10..100000 the chips are 10, 500, 1000 and 2000. With
        // minAmount 500 the list is 500, 500, 1000, 2000, which distinct reduces to 500, 1000,
        // 2000. Presets outside the range are dropped.
        val quickAmounts = quickAmountPresets
            .ifEmpty { listOf(minAmount, 500, 1000, 2000) }
            .distinct()
            .filter { it in minAmount..maxAmount }

        quickAmounts.forEach { amount ->
            val chip = Chip(
                this,
                null,
                R.style.Widget_Material3_Chip_Assist
            ).apply {
                text = CurrencyFormatter.format(amount.toDouble(), currencySymbol)
                // These chips are not checkable; clicking one only writes its amount into the
                // input.
                isCheckable = false
                chipStrokeWidth = 1f
                chipStrokeColor = getColorStateList(R.color.divider)
                chipBackgroundColor = getColorStateList(R.color.card)
                setTextColor(getColor(R.color.text_primary))
                setEnsureMinTouchTargetSize(false)
                setOnClickListener(BaseActivityClickListener(this@AddFundsActivity, amount, 0))
            }
            binding.groupQuickAmount.addView(chip)
        }
    }

    private fun observeViewModel() {
        viewModel.loading.observe(this, DelegatingObserver(AddFundsDispatcher(this, 1), 0))

        viewModel.depositMessage.observe(this, DelegatingObserver(AddFundsDispatcher(this, 2), 0))

        viewModel.errorMessage.observe(this, DelegatingObserver(AddFundsDispatcher(this, 3), 0))

        viewModel.redirectUrl.observe(this, DelegatingObserver(AddFundsDispatcher(this, 4), 0))

        viewModel.wallet.observe(this, DelegatingObserver(AddFundsDispatcher(this, 5), 0))

        viewModel.paymentMethods.observe(this, DelegatingObserver(AddFundsDispatcher(this, 6), 0))

        viewModel.offlineMethods.observe(this, DelegatingObserver(AddFundsDispatcher(this, 0), 0))
    }

    /**
     * The actions of the screen's listeners (AddFundsClickListener, BaseActivityClickListener,
     * BaseActivityCheckedListener) and observers (AddFundsDispatcher), which call them by these names.
     */
    companion object {

        @JvmStatic
        fun onNavigationClick(activity: AddFundsActivity, view: View) = with(activity) {
            finish()
        }

        @JvmStatic
        fun onDepositClick(activity: AddFundsActivity, view: View): Unit = with(activity) {
            hideKeyboard()

            val amount = inputText(binding.etAmount)
            // validate has already placed the error on the amount field, so returning here needs
            // no further message.
            if (!validate(amount)) return@with

            when {
                // If providerCode is blank and gatewayName is "RazorPay", the key becomes
                // "razorpay" and the SDK checkout is opened.
                providerCode.ifBlank { gatewayName }.lowercase() == "razorpay" -> {
                    check(gatewayCurrencyCode, gatewayPublicKey, amount)
                }

                providerCode.ifBlank { gatewayName }.lowercase() in setOf(
                    "phonepe",
                    "upigateways"
                ) -> {
                    // No client reference is generated for these codes, so an empty string is
                    // passed.
                    viewModel.addFunds(gatewayId, amount, "")
                }

                providerCode.ifBlank { gatewayName }.lowercase() in setOf(
                    "paypal",
                    "rocket",
                    "stripe",
                    "flutterwave",
                    "cashfree",
                    "bkash",
                    "nagad",
                    "paytm",
                    "aamarpay",
                    "paystack",
                    "sslcommerz"
                ) -> {
                    // The reference is built once so the same value appears both in the checkout
                    // URL and in the addFunds record.
                    val reference = buildHostedPaymentReference()
                    val checkoutUrl = buildHostedCheckoutUrl(checkoutUrl, amount, reference)
                    // The deposit is recorded only when the link actually opened. If opening
                    // fails, nothing is sent.
                    if (LinkOpener.open(this, checkoutUrl)) {
                        viewModel.addFunds(gatewayId, amount, reference)
                    }
                }

                providerCode.ifBlank { gatewayName }.lowercase() == "offline" -> {
                    val intent = Intent(this, OfflineAddFundsActivity::class.java).apply {
                        // The validated amount travels as a string extra. onOfflineDepositClick
                        // starts the same screen without any amount.
                        putExtra("amount", amount)
                    }
                    startActivity(intent)
                }

                else -> {
                    // Any provider key not listed above ends here, and the toast names the
                    // gateway.
                    Toast.makeText(
                        this,
                        getString(R.string.gateway_coming_soon, gatewayName),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        @JvmStatic
        fun onOfflineDepositClick(activity: AddFundsActivity, view: View) = with(activity) {
            hideKeyboard()
            startActivity(Intent(this, OfflineAddFundsActivity::class.java))
        }

        @JvmStatic
        fun onQuickAmountClick(activity: AddFundsActivity, amount: Int, view: View) = with(activity) {
            binding.etAmount.setText(amount.toString())
            // Places the cursor after the inserted digits.
            binding.etAmount.setSelection(binding.etAmount.text?.length ?: 0)
        }

        @JvmStatic
        fun onProcessingChanged(activity: AddFundsActivity, isLoading: Boolean?): Unit? = with(activity) {
            // A null loading value counts as not loading.
            updateDepositButton(isLoading == true)
            binding.btnDeposit.text =
                if (isLoading == true) getString(R.string.processing) else getString(R.string.add_funds)
        }

        @JvmStatic
        fun onDepositSucceeded(activity: AddFundsActivity, message: String?): Unit? = with(activity) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            // RESULT_OK tells the caller that a deposit was recorded.
            setResult(RESULT_OK)
            finish()
        }

        @JvmStatic
        fun showToastMessage(activity: AddFundsActivity, error: String?): Unit? = with(activity) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun onCheckoutResult(activity: AddFundsActivity, url: String?): Unit? = with(activity) {
            // The screen stays open if the URL could not be opened.
            if (LinkOpener.open(this, url)) {
                setResult(RESULT_OK)
                finish()
            }
        }

        @JvmStatic
        fun onWalletChanged(activity: AddFundsActivity, wallet: WalletModel): Unit? = with(activity) {
            // The wallet's own symbol takes precedence, and the preference symbol is used only
            // when it is null.
            currencySymbol = wallet.currencySymbol ?: CurrencyFormatter.getCurrencySymbol(pref)
            binding.tvBalance.text = formatCurrency(wallet.totalWallet)
        }

        @JvmStatic
        fun renderPaymentGateways(activity: AddFundsActivity, methods: List<AddFundsMethodModel>): Unit? = with(activity) {
            binding.chipGroupPayment.removeAllViews()
            // Calling without a loading flag enables the button exactly when gateways exist.
            hasPaymentGateway = methods.isNotEmpty()
            updateDepositButton()

            // With no gateways the alert is shown and the chip group stays empty, which leaves
            // deposits disabled.
            if (methods.isEmpty()) {
                binding.tvAlert.text = getString(R.string.no_payment_gateway_available)
                return@with
            }

            binding.tvAlert.text = ""

            methods.forEach { method ->
                val chip = Chip(this).apply {
                    val methodName = method.gatewayName ?: getString(R.string.payment_gateway)
                    text = methodName
                    isCheckable = true
                    isClickable = true
                    chipBackgroundColor = getColorStateList(R.color.chip_selector)
                    setTextColor(getColorStateList(R.color.chip_text_selector))
                    chipStrokeWidth = 0f
                    textSize = 14f

                    // Each listener carries its own method, so a check event knows which gateway
                    // to load.
                    setOnCheckedChangeListener(BaseActivityCheckedListener(activity, method, 0))
                }
                binding.chipGroupPayment.addView(chip)
            }

            (binding.chipGroupPayment.getChildAt(0) as? Chip)?.isChecked = true
        }

        @JvmStatic
        fun onGatewaySelected(activity: AddFundsActivity, method: AddFundsMethodModel, button: CompoundButton, isChecked: Boolean) = with(activity) {
            // Unchecking is ignored, so the fields keep the last checked gateway until another
            // chip is checked.
            if (isChecked) {
                gatewayId = method.id ?: 0
                gatewayName = method.gatewayName ?: ""
                providerCode = method.providerCode ?: gatewayName
                gatewayPublicKey = method.publicKey ?: ""
                checkoutUrl = method.checkoutUrl ?: ""
                // The order is the method's currency, then the "currency_code" preference, then
                // "INR". A stored blank preference fails takeIf, becomes null, and so also yields
                // "INR".
                gatewayCurrencyCode = method.currencyCode
                    ?: pref.getString("currency_code", "INR")
                        .takeIf { it.isBlank().not() } ?: "INR"
                currencySymbol = method.currencySymbol ?: CurrencyFormatter.getCurrencySymbol(pref)
                // Limits arrive as text. Both "abc" and "10.5" give null from toIntOrNull, so the
                // minimum falls back to 10.
                minAmount = method.minAmount?.toIntOrNull() ?: 10
                maxAmount = method.maxAmount?.toIntOrNull() ?: 100000
                quickAmountPresets = method.amountPresets.orEmpty()
                // Rebuilds the chips against the new limits and presets.
                setupQuickAmounts()
                updateDepositButton()
            }
        }

        @JvmStatic
        fun onOfflineMethodsChanged(activity: AddFundsActivity, methods: List<OfflinePaymentMethodModel>): Unit? = with(activity) {
            // The offline button is hidden while no offline method exists.
            binding.btnOfflineDeposit.visibility = if (methods.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun loadData() {
        viewModel.loadWallet()
        viewModel.loadPaymentMethods()
        viewModel.offlinePaymentMethods()
    }

    /**
     * Checks run in order and the first failure sets its message. With minAmount 10, "" gives
     * enter_amount, "12.5" gives invalid_amount and "5" gives minimum_amount. The error is cleared
     * first so a passing amount removes a stale message.
     */
    private fun validate(amount: String): Boolean {
        binding.layoutAmount.error = null
        when {
            amount.isEmpty() -> {
                binding.layoutAmount.error = getString(R.string.enter_amount)
                return false
            }

            amount.toIntOrNull() == null -> {
                binding.layoutAmount.error = getString(R.string.invalid_amount)
                return false
            }

            amount.toInt() < minAmount -> {
                binding.layoutAmount.error = getString(R.string.minimum_amount, minAmount)
                return false
            }

            amount.toInt() > maxAmount -> {
                binding.layoutAmount.error = getString(R.string.maximum_amount, maxAmount)
                return false
            }
        }
        return true
    }

    private fun updateDepositButton(isLoading: Boolean = false) {
        binding.btnDeposit.isEnabled = hasPaymentGateway && !isLoading
        // A disabled button is drawn at half opacity.
        binding.btnDeposit.alpha = if (hasPaymentGateway && !isLoading) 1.0f else 0.5f
    }

    private fun check(
        currencyCode: String?,
        publicKey: String?,
        amount: String
    ) {
        // A null or blank gateway key falls back to AppConstants.RAZORPAY_KEY_ID. If that is blank
        // as well, a toast is shown and no checkout opens.
        val razorpayPublicKey = publicKey
            ?.takeUnless { it.isBlank() }
            ?: AppConstants.RAZORPAY_KEY_ID
        val razorpayCurrencyCode = currencyCode
            ?.takeUnless { it.isBlank() }
            ?: "INR"

        if (razorpayPublicKey.isBlank()) {
            Toast.makeText(this, getString(R.string.payment_gateway_unavailable), Toast.LENGTH_SHORT).show()
            return
        }

        // Converts to the smallest currency unit, so "250" becomes 25000. A non-integer amount
        // makes the function return silently.
        val amountInPaise = amount.toIntOrNull()?.times(100) ?: return
        checkoutAmount = amount

        val checkout = Checkout().apply {
            setKeyID(razorpayPublicKey)
        }

        checkout.open(this, JSONObject().apply {
            put("name", AppConstants.APP_NAME)
            put("description", getString(R.string.deposit))
            put("currency", razorpayCurrencyCode)
            put("amount", amountInPaise)
        })
    }

    override fun onPaymentSuccess(paymentId: String?) {
        // If checkoutAmount is blank, the field's current text is used instead. A null paymentId
        // is sent as an empty string.
        val amount = checkoutAmount.ifBlank { binding.etAmount.text.toString() }
        checkoutAmount = ""
        viewModel.addFunds(gatewayId, amount, paymentId ?: "")
    }

    override fun onPaymentError(code: Int, response: String?) {
        // Only a generic toast is shown. checkoutAmount stays set until the next check()
        // overwrites it.
        Toast.makeText(this, getString(R.string.payment_failed), Toast.LENGTH_SHORT).show()
    }

    private fun formatCurrency(amount: Number): String {
        return CurrencyFormatter.format(amount.toDouble(), currencySymbol)
    }

    /**
     * Runs of non-alphanumerics become one underscore and edge underscores are trimmed. "My Pay-2"
     * becomes "my_pay_2", giving "ML_my_pay_2_<millis>".
     */
    private fun buildHostedPaymentReference(): String {
        val prefix = providerCode
            .ifBlank { gatewayName }
            .lowercase()
            .replace(Regex("[^a-z0-9]+"), "_")
            .trim('_')
        return "ML_${prefix}_${System.currentTimeMillis()}"
    }

    private fun buildHostedCheckoutUrl(baseUrl: String, amount: String, reference: String): String {
        // A blank base is returned unchanged, so LinkOpener receives a blank URL.
        if (baseUrl.isBlank()) return baseUrl
        // The query parameters are appended after any already in the base URL, with values encoded
        // by Uri.Builder. A null currency is sent as an empty value.
        return Uri.parse(baseUrl)
            .buildUpon()
            .appendQueryParameter("amount", amount)
            .appendQueryParameter("currency", gatewayCurrencyCode ?: "")
            .appendQueryParameter("reference", reference)
            .appendQueryParameter("gateway_id", gatewayId.toString())
            .build()
            .toString()
    }
}
