package com.zalrofen.liveapp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.TransactionAdapter
import prefs.AppPreferences
import utils.AnalyticsTracker
import utils.CurrencyFormatter
import viewmodel.WalletViewModel
import com.zalrofen.liveapp.databinding.ActivityWalletBinding
import com.zalrofen.liveapp.ui.base.BaseActivity

class WalletActivity : BaseActivity<ActivityWalletBinding>() {

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityWalletBinding.inflate(inflater)

    private lateinit var viewModel: WalletViewModel

    private lateinit var adapter: TransactionAdapter
    private lateinit var pref: AppPreferences
    /**
     * Stays empty until initManagers runs.
     */
    private var currencySymbol = ""

    /**
     * Launchers are created as properties because registerForActivityResult must run before the
     * activity is started.
     */
    private val depositLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only RESULT_OK reloads; a cancelled deposit leaves the shown balance unchanged.
        if (it.resultCode == RESULT_OK) {
            viewModel.loadBalance()
            viewModel.loadRecentTransactions()
        }
    }

    private val withdrawalLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            viewModel.loadBalance()
            viewModel.loadRecentTransactions()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The order matters: pref must exist before walletLive can fall back to it, and the view
        // model and adapter are lateinit, so they must be set before any observer or load touches
        // them.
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
        viewModel = ViewModelProvider(this)[WalletViewModel::class.java]
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.layoutToolbar)
        binding.layoutToolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun setupViews() {
        // The shimmer stays visible until a loading, empty or transactions emission hides it.
        binding.layoutShimmer.visibility = View.VISIBLE
    }

    private fun setupRecyclerView() {

        binding.rvTransactions.isNestedScrollingEnabled = false
        adapter = TransactionAdapter(mutableListOf())
        with(binding.rvTransactions) {
            layoutManager = LinearLayoutManager(this@WalletActivity)
            // Inside with(), a bare adapter means RecyclerView.adapter, so the activity qualifier
            // is needed or the view would be assigned its own adapter.
            adapter = this@WalletActivity.adapter
        }
    }

    private fun setupListeners() {

        binding.btnDeposit.setOnClickListener {
            openDeposit()
        }

        binding.btnWithdraw.setOnClickListener {
            openWithdraw()
        }

        binding.tvViewAll.setOnClickListener {
            startActivity(
                android.content.Intent(
                    this,
                    TransactionHistoryActivity::class.java
                )
            )
        }
    }

    private fun observeViewModel() {

        viewModel.loadingLive.observe(this) {
            if (it) {
                binding.layoutShimmer.visibility = View.VISIBLE
                binding.layoutShimmer.c()
            } else {
                binding.layoutShimmer.d()
                binding.layoutShimmer.visibility = View.GONE
            }
        }

        /* EMPTY STATE SIGNAL */

        viewModel.emptyLive.observe(this) {
            // Any emission hides the shimmer, whatever value it carries.
            binding.layoutShimmer.d()
            binding.layoutShimmer.visibility = View.GONE
            binding.rvTransactions.visibility = View.GONE
            binding.layoutEmpty.visibility = View.VISIBLE
        }

        /* WALLET OBSERVER */

        viewModel.walletLive.observe(this) { wallet ->

            currencySymbol = wallet.currencySymbol ?: CurrencyFormatter.symbolFor(pref)

            binding.tvTotalBalance.text = formatCurrency(wallet.totalWallet)
            binding.tvDeposit.text = formatCurrency(wallet.addedFunds)
            binding.tvWinning.text = formatCurrency(wallet.winnings)
            binding.tvBonus.text = formatCurrency(wallet.bonus)
        }

        /* TRANSACTION LOADED */

        viewModel.transactionsLive.observe(this) {

            binding.layoutShimmer.d()
            binding.layoutShimmer.visibility = View.GONE

            // A null or empty list only swaps in the empty layout; the adapter keeps its previous
            // rows, hidden.
            if (it.isNullOrEmpty()) {
                binding.rvTransactions.visibility = View.GONE
                binding.layoutEmpty.visibility = View.VISIBLE
            } else {
                binding.rvTransactions.visibility = View.VISIBLE
                binding.layoutEmpty.visibility = View.GONE
                adapter.updateList(it)
            }
        }

        /* FORCE RELOAD */

        AnalyticsTracker.reloadLive.observe(this) {
            // Every signal reloads both the balance and the recent transactions.
            viewModel.loadBalance()
            viewModel.loadRecentTransactions()
        }
    }

    private fun loadData() {
        viewModel.loadBalance()
        viewModel.loadRecentTransactions()
    }

    private fun formatCurrency(amount: Number): String {
        // Any Number is widened first, so an Int 100 is formatted as 100.0.
        return CurrencyFormatter.format(amount.toDouble(), currencySymbol)
    }

    private fun openDeposit() {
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
