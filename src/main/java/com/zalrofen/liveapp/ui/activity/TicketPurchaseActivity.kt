/*
 * Runs a single-ticket purchase screen: onCreate reads contest and plan data from the intent,
 * shows the static labels and asks the view model for the wallet. The view model's LiveData values
 * reach the activity through the companion functions, which take the activity as a parameter and
 * forward to its private methods that fill the balances, compute the payable fee and toggle the
 * buy button. onBuyClick checks the balance and opens a confirmation dialog, and
 * onPurchaseConfirmed sends contestId and planId to purchaseTicket. A returned ticket shows a
 * success dialog, reloads the wallet, and can open the ticket details screen with data copied from
 * this activity's fields.
 */
package com.zalrofen.liveapp.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zalrofen.liveapp.R
import app.viewmodel.TicketPurchaseViewModel
import preferences.AppPreferences
import com.zalrofen.liveapp.data.model.PurchaseTicketModel
import com.zalrofen.liveapp.data.model.WalletModel
import com.zalrofen.liveapp.databinding.ActivityTicketPurchaseBinding
import animation.ViewAnimations
import com.zalrofen.liveapp.ui.base.BaseActivity
import refresh.RefreshSignal
import config.AppConstants
import util.CurrencyFormatter
import app.ui.fragments.DelegatingObserver

/**
 * Reads its contest details from the launching intent, shows the wallet balance and the payable
 * fee, and buys one ticket through TicketPurchaseViewModel after the user confirms.
 */
class TicketPurchaseActivity : BaseActivity<ActivityTicketPurchaseBinding>() {

    private lateinit var viewModel: TicketPurchaseViewModel

    /**
     * Filled from intent extras in handleIntent; missing ids stay 0 and missing strings stay
     * empty.
     */
    private var contestId = 0
    private var contestName = ""
    private var planId = 0
    private var categoryName = ""
    /**
     * Kept as the raw extra string and parsed on each use, so a missing or unparsable value counts
     * as a fee of 0.0.
     */
    private var entryFees = ""

    private var firstPrize = 0.0
    private var totalPrize = 0.0
    private var totalWinners = 0

    /**
     * bonusAmount holds the full wallet bonus, currentAmount the spendable total that includes
     * only the capped bonus, and payableAmount the fee left after the bonus; all three stay 0.0
     * until a wallet arrives.
     */
    private var bonusAmount = 0.0
    private var currentAmount = 0.0
    private var payableAmount = 0.0
    /**
     * Starts from preferences and is replaced by the wallet's own symbol when one is given, so
     * text formatted before the wallet loads, such as the jackpot, may use a different symbol.
     */
    private var currencySymbol = ""

    private lateinit var pref: AppPreferences

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityTicketPurchaseBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // pref must exist before the symbol lookup; the intent is read before setupViews so the
        // labels see its values, and the observers are attached before loadData requests the
        // wallet.
        pref = AppPreferences.getInstance(this)
        currencySymbol = CurrencyFormatter.symbolFor(pref)

        setupViewModel()
        handleIntent()
        setupToolbar()
        setupViews()
        setupListeners()
        observeViewModel()
        loadData()
    }

    private fun formatCurrency(amount: Number) =
        CurrencyFormatter.format(amount.toDouble(), currencySymbol)

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[TicketPurchaseViewModel::class.java]
    }

    private fun handleIntent() {
        contestId = intent.getIntExtra("CONTEST_ID", 0)
        contestName = intent.getStringExtra("CONTEST_NAME").orEmpty()

        planId = intent.getIntExtra("PLAN_ID", 0)
        categoryName = intent.getStringExtra("CATEGORY_NAME").orEmpty()
        entryFees = intent.getStringExtra("ENTRY_FEES").orEmpty()

        firstPrize = intent.getDoubleExtra("FIRST_PRIZE", 0.0)
        totalPrize = intent.getDoubleExtra("TOTAL_PRIZE", 0.0)
        totalWinners = intent.getIntExtra("TOTAL_WINNERS", 0)
    }

    private fun setupToolbar() = with(binding) {

        setSupportActionBar(layoutToolbar)

        layoutToolbar.setNavigationOnClickListener(TicketPurchaseClickHandler(this@TicketPurchaseActivity, 0))
    }

    private fun setupViews() = with(binding) {

        ViewAnimations.pulse(btnBuy)

        // Blank or missing names fall back to string resources here, but the confirmation and
        // success dialogs show the raw values.
        tvContestName.text =
            contestName.ifBlank { getString(R.string.default_contest) }

        tvPlanName.text =
            categoryName.ifBlank { getString(R.string.default_category) }

        tvJackpot.text = formatCurrency(firstPrize)

        tvWinnerCount.text =
            getString(R.string.winners_share_prize, totalWinners)
    }

    private fun setupListeners() = with(binding) {

        btnBuy.setOnClickListener(TicketPurchaseClickHandler(this@TicketPurchaseActivity, 1))
    }

    private fun observeViewModel() {

        // purchasingLive: a purchase is running; walletLive: the wallet; ticketLive: the bought ticket;
        // messageLive: the purchase message; errorLive: an error message.
        viewModel.purchasingLive.observe(this, DelegatingObserver(TicketPurchaseInvokeHandler(this, 0), 0))

        viewModel.walletLive.observe(this, DelegatingObserver(TicketPurchaseInvokeHandler(this, 1), 0))

        viewModel.ticketLive.observe(this, DelegatingObserver(TicketPurchaseInvokeHandler(this, 2), 0))

        viewModel.messageLive.observe(this, DelegatingObserver(MultiActivityInvokeHandler(1), 0))

        viewModel.errorLive.observe(this, DelegatingObserver(TicketPurchaseInvokeHandler(this, 3), 0))
    }

    private fun updateWalletState(wallet: WalletModel) = with(binding) {

        // For example, with entryFees "100" and a bonusPercent of 10, maxBonus is 10; a wallet
        // with 50 added, 20 winnings and 25 bonus gives currentAmount 80, while bonusAmount keeps
        // the full 25.
        val fees = entryFees.toDoubleOrNull() ?: 0.0

        val maxBonus =
            (fees * AppConstants.bonusPercent) / 100

        currencySymbol =
            wallet.currencySymbol ?: CurrencyFormatter.symbolFor(pref)

        val depositWallet =
            wallet.addedFunds + wallet.winnings + minOf(wallet.bonus, maxBonus)

        currentAmount = depositWallet
        bonusAmount = wallet.bonus

        tvWalletBalance.text = formatCurrency(currentAmount)
        tvBonusBalance.text = formatCurrency(bonusAmount)

        // Runs after bonusAmount is stored because it caps that value again to work out the
        // payable fee.
        updatePriceDetails()
    }

    private fun updatePriceDetails() = with(binding) {

        val fees = entryFees.toDoubleOrNull() ?: 0.0

        // Only a percentage of the entry fee may be paid from the bonus balance
        val maxBonus =
            (fees * AppConstants.bonusPercent) / 100

        // Continuing the example, bonusToUse is min(25, 10) = 10 and payableAmount is 90; with a
        // zero or unparsable fee, every amount shown is 0.
        val bonusToUse = minOf(bonusAmount, maxBonus)

        payableAmount = fees - bonusToUse

        tvAmount.text = formatCurrency(fees)
        tvBonus.text =
            getString(R.string.bonus_deduction, formatCurrency(bonusToUse))

        tvPayable.text = formatCurrency(payableAmount)

        // This amount label is overwritten by updateBuyButton whenever the processing state
        // changes, and written again on the next wallet update.
        btnBuy.text =
            getString(R.string.buy_ticket_amount, formatCurrency(payableAmount))
    }

    private fun validatePayment(): Boolean {

        // Compares the spendable total from updateWalletState with the fee left after the bonus;
        // equal amounts pass, and before any wallet arrives both are 0.0, so the check passes.
        if (currentAmount < payableAmount) {
            showToast(getString(R.string.insufficient_balance))
            return false
        }

        return true
    }

    private fun showPurchaseConfirmationDialog() {

        // The negative button has no listener, so it only closes the dialog.
        MaterialAlertDialogBuilder(this)
            .setTitle("Confirm Purchase")
            .setMessage(
                """
            Contest: $contestName
            
            Category: $categoryName
            
            Payable Amount: ${formatCurrency(payableAmount)}
            
            Are you sure you want to purchase this ticket?
            """.trimIndent()
            )
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.buy_ticket, TicketPurchaseDialogClickListener(this, 1))
            .show()
    }

    private fun handlePurchaseResult(model: PurchaseTicketModel?) {

        // A null result is ignored, so no dialog appears and the wallet is not reloaded.
        model ?: return

        showPurchaseSuccessDialog(model)

        // Reloading the wallet updates the balances, which reruns updatePriceDetails with the new
        // bonus.
        viewModel.getWallet()
    }

    private fun showPurchaseSuccessDialog(model: PurchaseTicketModel) {

        // setCancelable(false) keeps back presses and outside taps from dismissing the dialog, so
        // one of its two buttons has to be chosen.
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.ticket_purchase_success_title)
            .setMessage(
                """
            Ticket Number
            
            ${model.ticketNumber}
            
            Bonus Used
            ${formatCurrency(model.bonusUsed)}
            
            Category
            $categoryName
            
            ${getString(R.string.ticket_success_good_luck)}
            """.trimIndent()
            )
            .setCancelable(false)
            .setNegativeButton("Close", TicketPurchaseDialogClickListener(this, 0))
            .setPositiveButton("View Ticket", DialogActionListener(2, this, model))
            .show()
    }

    companion object {

        /**
         * Each function takes the activity explicitly and forwards to its private members; the Any
         * return types carry the Unit returned by the forwarded call.
         */
        @JvmStatic
        fun onWalletLoaded(activity: TicketPurchaseActivity, wallet: WalletModel): Any =
            activity.updateWalletState(wallet)

        @JvmStatic
        fun onPurchaseResult(activity: TicketPurchaseActivity, result: PurchaseTicketModel?): Any =
            activity.handlePurchaseResult(result)

        @JvmStatic
        fun onToastMessage(activity: TicketPurchaseActivity, message: String?): Any =
            activity.showErrorToast(message)

        @JvmStatic
        fun onNavigationClick(activity: TicketPurchaseActivity, view: View) {
            // Goes through the dispatcher so any registered back callbacks run before the activity
            // closes.
            activity.onBackPressedDispatcher.onBackPressed()
        }

        @JvmStatic
        fun onBuyClick(activity: TicketPurchaseActivity, view: View) {
            // The confirmation dialog opens only when the balance check passes; a failing check
            // has already shown its toast.
            if (!activity.validatePayment()) return
            activity.showPurchaseConfirmationDialog()
        }

        @JvmStatic
        fun onProcessingChanged(activity: TicketPurchaseActivity, isLoading: Boolean?): Any =
            activity.updateBuyButton(isLoading)

        /**
         * The message argument is ignored; only the current time is passed to
         * RefreshSignal.markUpdated.
         */
        @JvmStatic
        fun onLastUpdated(message: String?): Any =
            RefreshSignal.markUpdated(System.currentTimeMillis())

        @JvmStatic
        fun onPurchaseConfirmed(activity: TicketPurchaseActivity, dialog: DialogInterface?, which: Int) {
            // Uses the ids read from the intent, which are 0 when those extras were missing.
            activity.viewModel.purchaseTicket(activity.contestId, activity.planId)
        }

        @JvmStatic
        fun onSuccessDialogClosed(activity: TicketPurchaseActivity, dialog: DialogInterface?, which: Int) {
            activity.finish()
        }

        @JvmStatic
        fun onViewTicketClicked(activity: TicketPurchaseActivity, model: PurchaseTicketModel, dialog: DialogInterface?, which: Int) = with(activity) {

                val intent = Intent(
                    this,
                    PurchasedTicketDetailsActivity::class.java
                )

                intent.putExtra(
                    "ticket_number",
                    model.ticketNumber
                )

                intent.putExtra(
                    "CATEGORY_NAME",
                    categoryName
                )

                // The fee is sent as a parsed Double under a different key than the string extra
                // this screen received, with 0.0 for an unparsable value.
                intent.putExtra(
                    "ENTRY_FEE",
                    entryFees.toDoubleOrNull() ?: 0.0
                )

                intent.putExtra(
                    "CONTEST_ID",
                    contestId
                )

                intent.putExtra(
                    "PLAN_ID",
                    planId
                )

                intent.putExtra(
                    "TOTAL_PRIZE",
                    totalPrize
                )

                intent.putExtra(
                    "NO_OF_WINNERS",
                    totalWinners
                )

                // Fixed at 1 because purchaseTicket is called here without a ticket count.
                intent.putExtra(
                    "NO_OF_BOUGHT",
                    1
                )

                intent.putExtra(
                    "STATUS",
                    model.status
                )

                intent.putExtra(
                    "PURCHASE_DATE",
                    model.purchaseDate
                )

                startActivity(intent)

                // Finishing removes this screen, so going back from the details does not return to
                // the completed purchase.
                finish()
            }
    }

    private fun updateBuyButton(isLoading: Boolean?) = with(binding) {

        // Null counts as not loading, so the button is disabled only while the view model reports
        // true.
        btnBuy.isEnabled = isLoading != true

        btnBuy.text =
            if (isLoading == true)
                getString(R.string.processing)
            else
                getString(R.string.buy_now)
    }

    private fun showErrorToast(message: String?) {

        // Null or empty messages produce no toast.
        if (!message.isNullOrEmpty()) {
            showToast(message)
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun loadData() {
        viewModel.getWallet()
    }
}
