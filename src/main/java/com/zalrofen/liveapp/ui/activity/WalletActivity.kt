/*
 * Runs the wallet screen: it shows the balance breakdown and the recent transactions from
 * WalletOverviewViewModel, and opens the deposit, withdrawal and history screens. onCreate builds
 * everything in a fixed order and then asks the view model for data. The view model's LiveData
 * streams and RefreshSignal feed the static handlers in the companion object, which switch the
 * shimmer, list and empty layouts and fill in the balances. When a deposit or withdrawal screen
 * returns RESULT_OK, or RefreshSignal emits, both the balance and the transactions are reloaded.
 */
package com.zalrofen.liveapp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.TransactionAdapter
import app.ui.fragments.DelegatingObserver
import preferences.AppPreferences
import refresh.RefreshSignal
import util.CurrencyFormatter
import app.viewmodel.WalletOverviewViewModel
import com.zalrofen.liveapp.data.model.TransactionModel
import com.zalrofen.liveapp.data.model.WalletModel
import com.zalrofen.liveapp.databinding.ActivityWalletBinding
import com.zalrofen.liveapp.ui.base.BaseActivity

class WalletActivity : BaseActivity<ActivityWalletBinding>() {

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityWalletBinding.inflate(inflater)

    private lateinit var viewModel: WalletOverviewViewModel

    private lateinit var adapter: TransactionAdapter
    private lateinit var pref: AppPreferences
    /**
     * Symbol used by formatCurrency. It starts from preferences in initManagers and is replaced
     * whenever a wallet arrives that carries its own symbol.
     */
    private var currencySymbol = ""

    /**
     * Both launchers are registered as property initializers, so registration happens while the
     * activity is being constructed, before it reaches STARTED, which is when the Activity Result
     * API requires it.
     */
    private val depositLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), WalletCallback(this, 1)
    )

    private val withdrawalLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), WalletCallback(this, 0)
    )

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The order matters: viewModel and adapter are lateinit and must be assigned before
        // observeViewModel, because the handlers read both, and before loadData, which calls the
        // view model.
        initManagers()
        setupViewModel()
        setupToolbar()
        setupViews()
        setupRecyclerView()
        setupListeners()
        observeViewModel()
        loadData()
    }

    private fun initManagers() {
        pref = AppPreferences.getInstance(this)
        currencySymbol = CurrencyFormatter.symbolFor(pref)
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[WalletOverviewViewModel::class.java]
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.layoutToolbar)
        binding.layoutToolbar.setNavigationOnClickListener(WalletClickListener(this, 3))
    }

    private fun setupViews() {
        // The shimmer layout is only made visible here and does not animate yet. Animation starts
        // when loadingLive reports true.
        binding.layoutShimmer.visibility = View.VISIBLE
    }

    private fun setupRecyclerView() {

        binding.rvTransactions.isNestedScrollingEnabled = false
        // The list starts empty and is filled through updateList once recentTransactionsLive
        // delivers a non-empty list.
        adapter = TransactionAdapter(ArrayList())
        with(binding.rvTransactions) {
            layoutManager = LinearLayoutManager(this@WalletActivity)
            adapter = this@WalletActivity.adapter
        }
    }

    private fun setupListeners() {

        binding.btnDeposit.setOnClickListener(WalletClickListener(this, 0))

        binding.btnWithdraw.setOnClickListener(WalletClickListener(this, 1))

        binding.tvViewAll.setOnClickListener(WalletClickListener(this, 2))
    }

    private fun observeViewModel() {

        // All five observers are tied to this activity's lifecycle. If RefreshSignal.lastUpdated
        // already holds a value, LiveData delivers it when the screen becomes active, which causes
        // a reload on top of the one from loadData.
        viewModel.loadingLive.observe(this, DelegatingObserver(WalletDispatcher(this, 0), 0))

        /* EMPTY STATE SIGNAL */

        viewModel.errorMessageLive.observe(this, DelegatingObserver(WalletDispatcher(this, 1), 0))

        /* WALLET OBSERVER */

        viewModel.walletLive.observe(this, DelegatingObserver(WalletDispatcher(this, 2), 0))

        /* TRANSACTION LOADED */

        viewModel.recentTransactionsLive.observe(this, DelegatingObserver(WalletDispatcher(this, 3), 0))

        /* FORCE RELOAD */

        RefreshSignal.lastUpdated.observe(this, DelegatingObserver(WalletDispatcher(this, 4), 0))
    }

    /**
     * The actions of the screen's listeners (WalletClickListener, WalletCallback) and observers
     * (WalletDispatcher), which call them by these names.
     */
    companion object {

        @JvmStatic
        fun onNavigationClicked(activity: WalletActivity, view: View) = with(activity) {
            finish()
        }

        @JvmStatic
        fun onDepositClicked(activity: WalletActivity, view: View) = with(activity) {
            openDeposit()
        }

        @JvmStatic
        fun onWithdrawClicked(activity: WalletActivity, view: View) = with(activity) {
            openWithdraw()
        }

        @JvmStatic
        fun onViewAllClicked(activity: WalletActivity, view: View) = with(activity) {
            startActivity(
                android.content.Intent(
                    this,
                    TransactionHistoryActivity::class.java
                )
            )
        }

        @JvmStatic
        fun onDepositResult(activity: WalletActivity, it: ActivityResult) = with(activity) {
            // Any other result code, such as a cancelled deposit, leaves the shown data unchanged.
            if (it.resultCode == RESULT_OK) {
                viewModel.loadBalance()
                viewModel.loadRecentTransactions()
            }
        }

        @JvmStatic
        fun onWithdrawalResult(activity: WalletActivity, it: ActivityResult) = with(activity) {
            if (it.resultCode == RESULT_OK) {
                viewModel.loadBalance()
                viewModel.loadRecentTransactions()
            }
        }

        @JvmStatic
        fun onLoadingChanged(activity: WalletActivity, it: Boolean): Unit? = with(activity) {
            // true shows the shimmer and starts its animation. false stops the animation and
            // removes the shimmer from layout with GONE.
            if (it) {
                binding.layoutShimmer.visibility = View.VISIBLE
                binding.layoutShimmer.startShimmer()
            } else {
                binding.layoutShimmer.stopShimmer()
                binding.layoutShimmer.visibility = View.GONE
            }
        }

        @JvmStatic
        fun onEmptyStateChanged(activity: WalletActivity, it: Int?): Unit? = with(activity) {
            // The received value is ignored. Any emission on errorMessageLive hides the list and
            // the shimmer and shows the empty layout.
            binding.layoutShimmer.stopShimmer()
            binding.layoutShimmer.visibility = View.GONE
            binding.rvTransactions.visibility = View.GONE
            binding.layoutEmpty.visibility = View.VISIBLE
        }

        @JvmStatic
        fun onWalletUpdated(activity: WalletActivity, wallet: WalletModel): Unit? = with(activity) {

            // The symbol is assigned before the four amounts are formatted, because formatCurrency
            // reads this field. A wallet with a null symbol falls back to the preference-based
            // one.
            currencySymbol = wallet.currencySymbol ?: CurrencyFormatter.symbolFor(pref)

            binding.tvTotalBalance.text = formatCurrency(wallet.totalWallet)
            binding.tvDeposit.text = formatCurrency(wallet.addedFunds)
            binding.tvWinning.text = formatCurrency(wallet.winnings)
            binding.tvBonus.text = formatCurrency(wallet.bonus)
        }

        @JvmStatic
        fun onTransactionsChanged(activity: WalletActivity, it: List<TransactionModel>?): Unit? = with(activity) {

            binding.layoutShimmer.stopShimmer()
            binding.layoutShimmer.visibility = View.GONE

            // A null list and an empty list both show the empty layout. A list of three items
            // makes the list visible, hides the empty layout and passes all three to the adapter.
            if (it.isNullOrEmpty()) {
                binding.rvTransactions.visibility = View.GONE
                binding.layoutEmpty.visibility = View.VISIBLE
            } else {
                binding.rvTransactions.visibility = View.VISIBLE
                binding.layoutEmpty.visibility = View.GONE
                adapter.updateList(it)
            }
        }

        @JvmStatic
        fun onReloadSignal(activity: WalletActivity, it: Long?): Unit? = with(activity) {
            // The value, a timestamp-like Long that may be null, is not read. Every emission
            // simply triggers both loads again.
            viewModel.loadBalance()
            viewModel.loadRecentTransactions()
        }
    }

    private fun loadData() {
        // Balance and transactions are requested as two separate loads, so their observers can
        // fire in either order.
        viewModel.loadBalance()
        viewModel.loadRecentTransactions()
    }

    private fun formatCurrency(amount: Number): String {
        // Any Number is widened to Double before formatting. For example, an Int of 250 becomes
        // 250.0 and is formatted with the current currencySymbol.
        return CurrencyFormatter.format(amount.toDouble(), currencySymbol)
    }

    private fun openDeposit() {
        // Launched through depositLauncher so that the result returns to this screen's registered
        // callback, unlike the history screen, which is opened with plain startActivity and
        // returns nothing.
        depositLauncher.launch(
            android.content.Intent(
                this,
                AddFundsActivity::class.java
            )
        )
    }

    private fun openWithdraw() {

        withdrawalLauncher.launch(
            Intent(
                this,
                CashoutActivity::class.java
            )
        )
    }
}
