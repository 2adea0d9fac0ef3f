/*
 * Runs the offline deposit screen. On start it requests the wallet, the add-funds config and the
 * list of offline methods through the view model, and the companion handlers turn each LiveData
 * update into UI changes. Checking a method chip shows that method's payment details and fetches
 * its extra fields, which are rendered as inputs kept in dynamicFields. Submitting checks the
 * amount, reference, method, receipt image and extra fields in that order, then builds multipart
 * parts for viewModel.createOfflineAddFunds. The companion handlers and the private setup methods
 * share selectedMethod, selectedImageUri, currencySymbol and dynamicFields.
 */
package com.zalrofen.liveapp.ui.activity

import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider
import animation.ViewAnimations
import util.UriFileUtils
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.data.model.AddFundsConfigModel
import com.zalrofen.liveapp.data.model.OfflineFieldModel
import com.zalrofen.liveapp.data.model.OfflinePaymentMethodDetailModel
import com.zalrofen.liveapp.data.model.OfflinePaymentMethodModel
import com.zalrofen.liveapp.data.model.WalletModel
import com.zalrofen.liveapp.databinding.ActivityOfflineAddFundsBinding
import com.zalrofen.liveapp.ui.base.BaseActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import preferences.AppPreferences
import util.CurrencyFormatter
import app.ui.fragments.DelegatingObserver
import app.viewmodel.OfflineAddFundsCallback
import app.viewmodel.OfflineAddFundsViewModel

class OfflineAddFundsActivity : BaseActivity<ActivityOfflineAddFundsBinding>() {
    // ViewModel holding the screen's data and request state
    private lateinit var viewModel: OfflineAddFundsViewModel

    // Tracks the user's selected deposit method for the request
    private var selectedMethod: OfflinePaymentMethodModel? = null

    // Currency symbol used for display formatting
    private var currencySymbol: String = ""

    // Holds the selected receipt/screenshot image URI for upload
    private var selectedImageUri: Uri? = null

    /**
     * Assigned in initManagers; the fallback currency symbol is read from it whenever the wallet
     * or config gives none.
     */
    private lateinit var pref: AppPreferences

    // Images Picker
    private val imagePicker =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                // A cancelled pick delivers null and is ignored, so any earlier receipt stays
                // selected.
                selectedImageUri = uri
                // CENTER_CROP fills the preview with the chosen image whatever its aspect ratio.
                binding.ivReceipt.scaleType = ImageView.ScaleType.CENTER_CROP
                binding.ivReceipt.setImageURI(uri)
                binding.tvFileName.text = getString(R.string.receipt_selected)
            }
        }

    // Inflate layout binding for the Offline Deposit screen
    override fun inflateBinding(inflater: LayoutInflater): ActivityOfflineAddFundsBinding {
        return ActivityOfflineAddFundsBinding.inflate(inflater)
    }

    /**
     * Setup order matters: pref and currencySymbol must exist before any formatting, and the view
     * model must exist before observers are attached and requests are sent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initManagers()
        setupViewModel()
        setupToolbar()
        setupValidation()
        setupListeners()
        ViewAnimations.animatePress(binding.btnSubmit)
        observeViewModel()
        // Requests start only after every observer is attached, so each response has a handler
        // waiting.
        loadData()
    }

    // Helper for consistent currency formatting using the current currencySymbol
    private fun Number.formatCurrency(): String = CurrencyFormatter.format(toDouble(), currencySymbol)

    private fun initManagers() {
        pref = AppPreferences.getInstance(this)
        currencySymbol = CurrencyFormatter.defaultSymbol(pref)
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[OfflineAddFundsViewModel::class.java]
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.layoutToolbar)
        binding.layoutToolbar.setNavigationOnClickListener(OfflineAddFundsClickListener(this, 2))
    }

    private fun setupValidation() {
        // Typing into a field clears the error that submitRequest may have set on it.
        binding.etAmount.doOnTextChanged { _, _, _, _ -> binding.layoutAmount.error = null }
        binding.etTransactionId.doOnTextChanged { _, _, _, _ -> binding.layoutTransactionId.error = null }
    }

    private fun setupListeners() {
        binding.cardReceipt.setOnClickListener(OfflineAddFundsClickListener(this, 0))
        binding.btnSubmit.setOnClickListener(OfflineAddFundsClickListener(this, 1))
    }

    private fun observeViewModel() {
        viewModel.balanceLive.observe(this, DelegatingObserver(OfflineAddFundsInvokeHandler(this, 6), 0))

        viewModel.configLive.observe(this, DelegatingObserver(OfflineAddFundsInvokeHandler(this, 2), 0))

        viewModel.methodsLive.observe(this, DelegatingObserver(OfflineAddFundsInvokeHandler(this, 0), 0))

        viewModel.progressLive.observe(this, DelegatingObserver(OfflineAddFundsInvokeHandler(this, 3), 0))

        viewModel.statusLive.observe(this, DelegatingObserver(OfflineAddFundsInvokeHandler(this, 5), 0))
        viewModel.messageLive.observe(this, DelegatingObserver(OfflineAddFundsInvokeHandler(this, 4), 0))

        viewModel.methodDetailLive.observe(this, DelegatingObserver(OfflineAddFundsInvokeHandler(this, 1), 0))
    }

    /**
     * The actions of the screen's listeners (OfflineAddFundsClickListener, BaseActivityClickListener,
     * BaseActivityCheckedListener) and observers (OfflineAddFundsInvokeHandler), which call them by
     * these names.
     */
    companion object {
        private const val MIME_IMAGE = "image/*"
        private const val MIME_TEXT = "text/plain"

        @JvmStatic
        fun onNavigationClicked(activity: OfflineAddFundsActivity, view: View) = with(activity) {
            finish()
        }

        @JvmStatic
        fun onReceiptCardClicked(activity: OfflineAddFundsActivity, view: View) = with(activity) {
            imagePicker.launch(MIME_IMAGE)
        }

        @JvmStatic
        fun onSubmitClicked(activity: OfflineAddFundsActivity, view: View) = with(activity) {
            // The keyboard is hidden before validation, so any error or toast that follows is not
            // covered by it.
            hideKeyboard()
            submitRequest()
        }

        @JvmStatic
        fun onQuickAmountClicked(activity: OfflineAddFundsActivity, amount: Int, view: View) = with(activity) {
            // The field gets the plain integer, for example "500", not the formatted chip label.
            binding.etAmount.setText(amount.toString())
        }

        @JvmStatic
        fun onMethodChecked(activity: OfflineAddFundsActivity, method: OfflinePaymentMethodModel, button: CompoundButton, isChecked: Boolean) = with(activity) {
            // Unchecking a chip is ignored, so selectedMethod keeps the last checked method.
            if (isChecked) {
                selectedMethod = method
                updatePaymentDetails(method)
                // A method with a null id asks for the details of id 0.
                viewModel.api.service().getOfflinePaymentMethodDetails(method.id ?: 0)
                    .enqueue(OfflineAddFundsCallback(viewModel, 1))
            }
        }

        @JvmStatic
        fun onWalletLoaded(activity: OfflineAddFundsActivity, wallet: WalletModel): Unit? = with(activity) {
            // The wallet's symbol is used whenever it is non-null, even if blank. The config
            // handler also sets the symbol, so whichever response arrives last decides it.
            currencySymbol = wallet.currencySymbol ?: CurrencyFormatter.defaultSymbol(pref)
            binding.tvBalance.text = wallet.totalWallet.formatCurrency()
            // The quick-amount chips are rebuilt so their labels use the new symbol.
            setupQuickAmounts()
        }

        @JvmStatic
        fun onAddFundsConfig(activity: OfflineAddFundsActivity, config: AddFundsConfigModel): Unit? = with(activity) {
            // Unlike the wallet handler, a blank config symbol also falls back to the stored
            // default.
            currencySymbol = config.userCurrencySymbol?.takeUnless { it.isBlank() }
                ?: CurrencyFormatter.defaultSymbol(pref)
            binding.tvMinLimit.text = CurrencyFormatter.format(config.minAmount, currencySymbol)
            binding.tvMaxLimit.text = CurrencyFormatter.format(config.maxAmount, currencySymbol)
            binding.tvProcessing.text = getString(R.string.processing_hours, config.offlineProcessingHours)
            setupQuickAmounts()
        }

        @JvmStatic
        fun onMethodsLoaded(activity: OfflineAddFundsActivity, methods: List<OfflinePaymentMethodModel>): Unit? = with(activity) {
            setupMethods(methods)
        }

        @JvmStatic
        fun onLoadingChanged(activity: OfflineAddFundsActivity, isLoading: Boolean): Unit? = with(activity) {
            // Keeps the submit button disabled while a request is in progress, which blocks double
            // submission.
            binding.btnSubmit.isEnabled = !isLoading
            binding.btnSubmit.text = if (isLoading)
                getString(R.string.submitting)
            else
                getString(R.string.submit_request)
        }

        @JvmStatic
        fun onInfoMessage(activity: OfflineAddFundsActivity, message: String?): Unit? = with(activity) {
            // An info message counts as success: it is shown, RESULT_OK is returned to the caller
            // and the screen closes.
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            setResult(RESULT_OK)
            finish()
        }

        @JvmStatic
        fun onErrorMessage(activity: OfflineAddFundsActivity, message: String?): Unit? = with(activity) {
            // Errors only show a toast, so the user's input stays for another attempt.
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun onPaymentDetailLoaded(activity: OfflineAddFundsActivity, detail: OfflinePaymentMethodDetailModel): Unit? = with(activity) {
            renderDynamicFields(detail.fields)
        }
    }

    private fun loadData() {
        // Each request raises the loading flag first; the submit button stays disabled while
        // progressLive is true.
        viewModel.progressLive.value = true
        viewModel.api.getWallet().enqueue(OfflineAddFundsCallback(viewModel, 3))
        viewModel.progressLive.value = true
        viewModel.api.service().getAddFundsConfig().enqueue(OfflineAddFundsCallback(viewModel, 0))
        viewModel.progressLive.value = true
        viewModel.api.service().getOfflinePaymentMethods()
            .enqueue(OfflineAddFundsCallback(viewModel, 2))
    }

    private fun setupMethods(methods: List<OfflinePaymentMethodModel>) {
        // Rebuilding from scratch avoids duplicate chips if the list is delivered more than once.
        binding.chipGroupMethod.removeAllViews()
        // Clearing the selection before the loop lets the auto-check below pick a default from the
        // new list.
        selectedMethod = null

        methods.forEach { method ->
            val chip = Chip(this).apply {
                text = method.methodName
                isCheckable = true
                isClickable = true
                setChipBackgroundColor(getColorStateList(R.color.chip_selector))
                setTextColor(getColorStateList(R.color.chip_text_selector))
                chipStrokeWidth = 0f
                textSize = 14f

                // Selection is handled through this checked listener, not through click events.
                setOnCheckedChangeListener(BaseActivityCheckedListener(this@OfflineAddFundsActivity, method, 2))
            }

            binding.chipGroupMethod.addView(chip)

            if (selectedMethod == null) {
                // Checking fires the chip's listener. Once that listener sets selectedMethod, the
                // check stops, so only the first chip becomes the default.
                chip.isChecked = true
            }
        }
    }

    // Input fields of the selected method's details, keyed by field key
    private val dynamicFields = HashMap<String, TextInputEditText>()
    /**
     * Rebuilds the extra inputs for the checked method. Old inputs and their keys are dropped
     * first, so fields from a previously checked method are never submitted.
     */
    private fun renderDynamicFields(fields: List<OfflineFieldModel>) {
        binding.layoutDynamicFields.removeAllViews()
        dynamicFields.clear()

        // With no fields the container is hidden and dynamicFields stays empty, so submit adds no
        // extra parts.
        if (fields.isEmpty()) {
            binding.layoutDynamicFields.isVisible = false
            return
        }

        for (field in fields) {
            // Matching is case-insensitive and ignores outer spaces. For example, a field named "
            // UTR Number " becomes "utr number", which contains "utr", so the field is hidden.
            val normalizedName = field.fieldName.trim().lowercase()
            val normalizedKey = field.fieldKey.trim().lowercase()
            val normalizedPlaceholder =
                field.placeholder?.trim()?.lowercase().orEmpty()

            // Reference fields are hidden; the transaction ID input covers them
            val shouldHideField = normalizedName.contains("utr") ||
                normalizedKey.contains("utr") ||
                normalizedPlaceholder.contains("utr") ||
                normalizedName.contains("transaction reference") ||
                normalizedKey.contains("transaction_reference") ||
                normalizedPlaceholder.contains("transaction reference")

            val inputLayout =layoutInflater.inflate(
                    R.layout.layout_cashout_dynamic_field,
                    binding.layoutDynamicFields,
                    false
                ) as TextInputLayout

            // The field layout's edit text must be a TextInputEditText, or this cast throws.
            val editText = inputLayout.editText as TextInputEditText

            // A blank or missing placeholder falls back to the field name as the hint.
            inputLayout.hint = field.placeholder?.takeIf { it.isNotBlank() } ?: field.fieldName
            // Only a type of "number" in any case, such as "Number", gets a numeric keyboard;
            // every other type gets plain text.
            editText.inputType = if (field.fieldType.lowercase() == "number")
                InputType.TYPE_CLASS_NUMBER
            else
                InputType.TYPE_CLASS_TEXT

            if (shouldHideField) {
                // Hidden fields are still added to the map, so submitRequest fills them from the
                // transaction reference and sends them.
                inputLayout.visibility = View.GONE
            }

            binding.layoutDynamicFields.addView(inputLayout)
            // The raw fieldKey becomes the multipart part name. A repeated key replaces the
            // earlier input in the map, although both views stay in the layout.
            dynamicFields[field.fieldKey] = editText
        }
        // Every field adds an entry, so the container is visible whenever fields was non-empty,
        // even if each child is GONE.
        binding.layoutDynamicFields.isVisible = dynamicFields.isNotEmpty()
    }

    private fun setupQuickAmounts() {
        // Removing the old chips first keeps a second call, from either the wallet or the config
        // handler, from doubling the row.
        binding.chipGroupAmount.removeAllViews()
        listOf(100, 500, 1000, 2000, 5000).forEach { amount ->
            val chip = Chip(this).apply {
                // Each label is formatted with the currencySymbol current at build time, for
                // example 1000 with that symbol.
                text = CurrencyFormatter.format(amount.toDouble(), currencySymbol)
                // The chips are not checkable; a tap only fills the amount field.
                isCheckable = false
                setChipBackgroundColor(getColorStateList(R.color.chip_selector))
                setOnClickListener(BaseActivityClickListener(this@OfflineAddFundsActivity, amount, 2))
            }
            binding.chipGroupAmount.addView(chip)
        }
    }

    private fun updatePaymentDetails(method: OfflinePaymentMethodModel) {
        // Null or whitespace-only details become an empty string and show the "not configured"
        // text instead.
        val paymentDetails = method.paymentDetails.orEmpty().trim()
        // The card is shown once any method is checked and is never hidden again here.
        binding.cardPaymentDetails.visibility = View.VISIBLE
        binding.tvPaymentDetails.text =
            paymentDetails.ifBlank { getString(R.string.payment_details_not_configured) }
    }

    private fun submitRequest() {
        // Errors from a previous attempt are cleared first, so only the current failure is shown.
        binding.layoutAmount.error = null
        binding.layoutTransactionId.error = null
        val amountStr = binding.etAmount.text.toString()
        val reference = binding.etTransactionId.text.toString()
        val notes = binding.etNote.text.toString()
        // Validations
        val amount = amountStr.toDoubleOrNull()
        // For example, "", "abc", "0" and "-5" all set the amount error, while "12.5" passes. The
        // typed text, not the parsed value, is what gets sent.
        if (amountStr.isEmpty() || amount == null || amount <= 0) {
            binding.layoutAmount.error = getString(R.string.enter_valid_amount)
            return
        }

        val finalReference = reference
        // Only an empty reference is rejected; the text is not trimmed before this check.
        if (finalReference.isEmpty()) {
            binding.layoutTransactionId.error = getString(R.string.enter_transaction_reference)
            return
        }

        if (selectedMethod == null) {
            Toast.makeText(this, "Please select payment method", Toast.LENGTH_SHORT).show()
            return
        }

        // Receipt is mandatory
        if (selectedImageUri == null) {
            Toast.makeText(this, getString(R.string.upload_payment_screenshot), Toast.LENGTH_SHORT)
                .show()
            return
        }

        val file = try {
            // Converts the picked content URI into a File. Any exception is treated like a missing
            // file and reported below.
            UriFileUtils.getFile(this, selectedImageUri!!)
        } catch (_: Exception) {
            null
        }
        // Stops before anything is uploaded if the image could not be turned into an existing
        // file.
        if (file == null || !file.exists()) {
            Toast.makeText(this, getString(R.string.unable_to_read_image), Toast.LENGTH_SHORT).show()
            return
        }
        // Validate and prepare dynamic fields
        dynamicFields.forEach { (key, field) ->
            if (!field.isShown || key.lowercase().contains("utr") || key.lowercase().contains("transaction_reference") ||
                key.lowercase().contains("transactionreference")) {
                // Hidden and reference-type fields are filled from the transaction ID before the
                // required check, so hidden fields can pass it.
                field.setText(reference)
            }
            // The first empty field, in HashMap iteration order, gets "Required" and focus, and
            // submission stops there.
            if (field.text?.trim().isNullOrEmpty()) {
                field.error = "Required"
                field.requestFocus()
                // The labeled return exits submitRequest itself, not just this lambda, so no
                // request is sent.
                return@submitRequest
            }
        }

        // Prepare Object (MultipartBody for file upload)
        val screenPart = MultipartBody.Part.createFormData(
            "screenshot",
            file.name,
            file.asRequestBody(MIME_IMAGE.toMediaType())
        )

        // Extra fields (List<Part>)
        val extraFields = ArrayList<MultipartBody.Part>(dynamicFields.size)

        // Each extra input becomes a text form part named by its key with its trimmed value.
        // HashMap order means the part order is not fixed.
        dynamicFields.forEach { (key, field) ->
            extraFields.add(
                MultipartBody.Part.createFormData(
                    key,
                    field.text.toString().trim()
                )
            )
        }

        // Call API
        viewModel.createOfflineAddFunds(
            screenPart,
            amountStr.toRequestBody(MIME_TEXT.toMediaType()),
            (selectedMethod?.id ?: 0).toString().toRequestBody(MIME_TEXT.toMediaType()),
            reference.toRequestBody(MIME_TEXT.toMediaType()),
            notes.toRequestBody(MIME_TEXT.toMediaType()),
            extraFields
        )
    }
}
