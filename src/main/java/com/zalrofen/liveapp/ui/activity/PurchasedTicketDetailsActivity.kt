/*
 * Shows one purchased contest ticket using only Intent extras, and maps a numeric status to a chip
 * label and colour and to the state of one action button. onCreate calls initManagers first, so
 * pref and a default currency symbol exist before handleIntent resolves the final symbol and
 * formats money values. Only status 4 makes the button clickable; it then opens
 * ContestResultActivity with the same contest and plan ids this screen received.
 */
package com.zalrofen.liveapp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.databinding.ActivityPurchasedTicketDetailsBinding
import com.zalrofen.liveapp.ui.base.BaseActivity
import extensions.applyInsets
import preferences.AppPreferences
import util.CurrencyFormatter

class PurchasedTicketDetailsActivity : BaseActivity<ActivityPurchasedTicketDetailsBinding>() {

    /**
     * Assigned in initManagers and read by handleIntent, so handleIntent must run after
     * initManagers or this lateinit access throws.
     */
    private lateinit var pref: AppPreferences
    /**
     * Starts empty, then takes the preference default in initManagers and the symbol resolved from
     * extras in handleIntent; formatCurrency uses whatever value is current when it is called.
     */
    private var currencySymbol: String = ""

    /**
     * Widens any Number to Double, so Int and Double amounts go through the same formatter.
     */
    private fun formatCurrency(amount: Number): String =
        CurrencyFormatter.format(amount.toDouble(), currencySymbol)

    private fun handleInsets() {
        applyInsets(binding.btnViewResult)
    }

    private fun handleIntent() {
        // A missing string extra shows "-", but a missing numeric extra falls back to 0, so an
        // absent fee shows as a formatted zero, not a dash.
        val ticketNumber = intent.getStringExtra("ticket_number") ?: "-"
        val category = intent.getStringExtra("CATEGORY_NAME") ?: "-"
        val date = intent.getStringExtra("PURCHASE_DATE") ?: "-"
        val entryFee = intent.getDoubleExtra("ENTRY_FEE", 0.0)
        val prizePool = intent.getDoubleExtra("TOTAL_PRIZE", 0.0)
        val winners = intent.getIntExtra("NO_OF_WINNERS", 0)
        val totalTickets = intent.getIntExtra("NO_OF_TICKETS", 0)
        val bought = intent.getIntExtra("NO_OF_BOUGHT", 0)
        val contestId = intent.getIntExtra("CONTEST_ID", 0)
            val planId = intent.getIntExtra("PLAN_ID", 0)
            val status = intent.getIntExtra("STATUS", 0)

            // Resolve currency symbol from Intent extras and preferences
            val intentCurrencySymbol = intent.getStringExtra("CURRENCY_SYMBOL")
            val intentCurrencyCode = intent.getStringExtra("CURRENCY_CODE")
            // Must run before the binding block below, because formatCurrency reads currencySymbol
            // at the moment it is called.
            currencySymbol = CurrencyFormatter.resolveSymbol(intentCurrencySymbol, intentCurrencyCode, pref)

            binding.let {
                it.tvTicketNumber.text = ticketNumber
                it.tvPackage.text = category
                it.tvDate.text = date
                it.tvEntryFee.text = formatCurrency(entryFee)
                it.tvPrizePool.text = formatCurrency(prizePool)
                it.tvWinners.text = winners.toString()
                // For example, 3 bought of 10 shows "3/10"; if NO_OF_TICKETS is absent,
                // totalTickets is 0 and only "3" is shown, which avoids "3/0".
                it.tvBought.text =
                    if (totalTickets > 0) "$bought/$totalTickets" else bought.toString()
                it.tvContestInfo.text =
                    getString(R.string.contest_plan_format, contestId, planId)
            }

            // status chip
            when (status) {
                // A status outside 1–4 leaves the chip's text and colour as the layout sets them,
                // while setupStatusButton hides the button for the same values.
                1 -> {
                    binding.chipStatus.text = getString(R.string.upcoming)
                    binding.chipStatus.setChipBackgroundColorResource(R.color.status_upcoming)
                }

                2 -> {
                    binding.chipStatus.text = getString(R.string.live)
                    binding.chipStatus.setChipBackgroundColorResource(R.color.status_live)
                }

                3 -> {
                    binding.chipStatus.text = getString(R.string.result_pending)
                    binding.chipStatus.setChipBackgroundColorResource(R.color.status_pending)
                }

                4 -> {
                    binding.chipStatus.text = getString(R.string.result_declared)
                    binding.chipStatus.setChipBackgroundColorResource(R.color.status_declared)
                }
            }

            // Passes the raw ids on so the result screen gets the same CONTEST_ID and PLAN_ID
            // keys.
            setupStatusButton(status, contestId, planId)
        }

    private fun initManagers() {
        pref = AppPreferences.getInstance(this)
        currencySymbol = CurrencyFormatter.defaultSymbol(pref)
    }

    /**
     * Statuses 2 and 3 show a disabled button that acts only as a label; status 1 and any unknown
     * value hide it.
     */
    private fun setupStatusButton(status: Int, contestId: Int, planId: Int) {
        when (status) {
            1 -> {
                binding.btnViewResult.visibility = View.GONE
            }

            2 -> {
                binding.btnViewResult.visibility = View.VISIBLE
                binding.btnViewResult.text = getString(R.string.contest_live)
                binding.btnViewResult.isEnabled = false
            }

            3 -> {
                binding.btnViewResult.visibility = View.VISIBLE
                binding.btnViewResult.text = getString(R.string.result_pending)
                binding.btnViewResult.isEnabled = false
            }

            4 -> {
                binding.btnViewResult.visibility = View.VISIBLE
                binding.btnViewResult.text = getString(R.string.view_contest_result)
                binding.btnViewResult.isEnabled = true
                // The listener is attached only for status 4, which is the only case where the
                // button is enabled.
                binding.btnViewResult.setOnClickListener {
                    val i = Intent(this, ContestResultActivity::class.java)
                    i.putExtra("CONTEST_ID", contestId)
                    i.putExtra("PLAN_ID", planId)
                    startActivity(i)
                }
            }

            else -> binding.btnViewResult.visibility = View.GONE
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.layoutToolbar)
        // The toolbar's navigation icon closes this screen directly with finish().
        binding.layoutToolbar.setNavigationOnClickListener { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initManagers()
        setupToolbar()
        handleIntent()
        // Runs last, after setupStatusButton has already set the button's visibility.
        handleInsets()
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityPurchasedTicketDetailsBinding =
        ActivityPurchasedTicketDetailsBinding.inflate(inflater)
}
