/*
 * Shows one contest plan by reading its figures from the launching intent's extras, storing them
 * in ContestPlanDetailViewModel's live values and writing them into the header, progress bar,
 * status badge and buy button. handleIntent must fill bundleData and contestName before the
 * toolbar title is set and the two tab fragments get their arguments. loadData stores the contest
 * and plan ids on the view model, and onResume and refreshPlanData later use them to request fresh
 * details. Each companion function takes the activity plus one value and writes the matching
 * views. The buy button opens TicketPurchaseActivity with the plan's values.
 */
package com.zalrofen.liveapp.ui.activity

import app.adapter.ComponentHolder
import refresh.RefreshSignal
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.databinding.ActivityContestPlanDetailBinding
import com.zalrofen.liveapp.ui.base.BaseActivity
import app.dispatch.MultiCallback
import app.ui.fragments.PrizeDistributionFragment
import app.ui.fragments.SoldTicketsFragment
import util.MathUtils
import animation.ViewAnimations
import app.viewmodel.ContestPlanDetailViewModel
import app.ui.fragments.DelegatingObserver
import android.view.View
import com.zalrofen.liveapp.data.model.ApiResponse
import com.zalrofen.liveapp.data.model.ContestPlanDetailModel
import retrofit2.Callback

class ContestPlanDetailActivity : BaseActivity<ActivityContestPlanDetailBinding>() {

    private lateinit var viewModel: ContestPlanDetailViewModel

    private var contestName = ""
    private var categoryName = ""
    /**
     * Holds the launching intent's extras. loadData reads every plan value from it, and
     * setupViewPager copies it into each tab's arguments.
     */
    private var bundleData = Bundle()

    /**
     * Sold count the progress bar last animated to, so updateProgress starts its next animation
     * from there. It starts at 0, so the first animation runs up from an empty bar.
     */
    private var lastProgress = 0

    override fun inflateBinding(inflater: LayoutInflater): ActivityContestPlanDetailBinding {
        return ActivityContestPlanDetailBinding.inflate(inflater)
    }

    /**
     * The order matters: the view model must exist before anything reads it, and handleIntent must
     * run before setupToolbar and setupViewPager, which read contestName and bundleData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViewModel()
        handleIntent()

        setupToolbar()
        setupViews()
        setupViewPager()
        setupListeners()

        observeViewModel()
        loadData()
    }

    /**
     * Uses the ids that loadData stored in fromUnit and toUnit, so it also fires on first start,
     * right after onCreate. A plan id of 0 or less, as when PLAN_ID is missing, skips the request.
     */
    override fun onResume() {
        super.onResume()
        val contestId = viewModel.fromUnit
        val planId = viewModel.toUnit
        if (planId > 0) {
            viewModel.api.getService().getContestPlanDetails(contestId, planId)
                .enqueue(MultiCallback(viewModel, 7) as Callback<ApiResponse<ContestPlanDetailModel>>)
        }
    }

    // ================= INIT =================

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[ContestPlanDetailViewModel::class.java]
    }

    private fun handleIntent() {
        // A missing extras bundle becomes an empty one, so every lookup here and in loadData falls
        // back to its default value.
        bundleData = intent.extras ?: Bundle()
        contestName = bundleData.getString("CONTEST_NAME", "")
        categoryName = bundleData.getString("CATEGORY_NAME", "")
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.layoutToolbar)
        // A blank or missing contest name falls back to the generic ticket details title.
        binding.layoutToolbar.setTitle(contestName.ifBlank { getString(R.string.ticket_details) })
        binding.layoutToolbar.setNavigationOnClickListener(ContestPlanDetailClickHandler(this, 1))
    }

    private fun setupViews() {
        ViewAnimations.setup(binding.btnBuyTicket)
    }



    private fun setupViewPager() {
        val adapter = ComponentHolder(this)

        val prizeFragment = PrizeDistributionFragment()
        // Each fragment gets its own copy of the extras, so changing one fragment's arguments does
        // not reach the other fragment or bundleData.
        prizeFragment.arguments = Bundle(bundleData)

        val soldFragment = SoldTicketsFragment()
        soldFragment.arguments = Bundle(bundleData)

        adapter.addFragment(prizeFragment,getString(R.string.prize_breakdown))
        adapter.addFragment(soldFragment,getString(R.string.sold_tickets_tab))

        binding.viewPager.adapter = adapter

        // Disable nested scrolling on ViewPager2's inner RecyclerView
        val child = binding.viewPager.getChildAt(0)
        // ViewPager2 keeps its pages in a RecyclerView as its first child. The type check makes
        // this a no-op if that child is anything else.
        if (child is RecyclerView) {
            child.isNestedScrollingEnabled = false
        }

        // Tab labels come from the titles registered through addFragment, in the same order. A
        // position with no title gets empty text.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.text = if (position in adapter.titles.indices) adapter.titles[position] else ""
        }.attach()

        // Fade and scale pages while swiping
        binding.viewPager.setPageTransformer { page, pos ->
            // Alpha is 1.0 for the centred page and 0.5 at one page away.
            page.alpha = (1 - kotlin.math.abs(pos)) * 0.5f + 0.5f
            // Height shrinks the same way, from full size to 0.9 one page away. At pos 0.5 the
            // page has alpha 0.75 and scaleY 0.95.
            page.scaleY = (1 - kotlin.math.abs(pos)) * 0.1f + 0.9f
        }
    }

    // ================= BINDING =================

    private fun observeViewModel() {

        // Observed without any UI effect
        viewModel.loadingLive.observe(this, DelegatingObserver(MultiActivityInvokeHandler(0), 0))
        viewModel.categoryNameLive.observe(this, DelegatingObserver(ContestPlanDetailInvokeHandler(this, 8), 0))
        viewModel.entryFeeLive.observe(this, DelegatingObserver(ContestPlanDetailInvokeHandler(this, 9), 0))
        viewModel.totalPrizeLive.observe(this, DelegatingObserver(ContestPlanDetailInvokeHandler(this, 10), 0))
        viewModel.totalTicketsLive.observe(this, DelegatingObserver(ContestPlanDetailInvokeHandler(this, 11), 0))
        viewModel.ticketsSoldLive.observe(this, DelegatingObserver(ContestPlanDetailInvokeHandler(this, 12), 0))
        viewModel.firstPrizeLive.observe(this, DelegatingObserver(ContestPlanDetailInvokeHandler(this, 0), 0))
        viewModel.winnersLive.observe(this, DelegatingObserver(ContestPlanDetailInvokeHandler(this, 1), 0))
        viewModel.soldOfTotalLive.observe(this, DelegatingObserver(ContestPlanDetailInvokeHandler(this, 2), 0))
        viewModel.totalTicketsTextLive.observe(this, DelegatingObserver(ContestPlanDetailInvokeHandler(this, 3), 0))
        viewModel.statusLive.observe(this, DelegatingObserver(ContestPlanDetailInvokeHandler(this, 4), 0))
        viewModel.statusLevelLive.observe(this, DelegatingObserver(ContestPlanDetailInvokeHandler(this, 5), 0))
        viewModel.soldOutLive.observe(this, DelegatingObserver(ContestPlanDetailInvokeHandler(this, 6), 0))

        // Reload plan details and both tab lists on a global refresh
        RefreshSignal.lastUpdated.observe(this, DelegatingObserver(ContestPlanDetailInvokeHandler(this, 7), 0))
    }

    /**
     * Each function takes the activity explicitly and uses with(activity) to reach its private
     * binding, viewModel and helpers. The declared Any result is the block's Unit.
     */
    companion object {

        @JvmStatic
        fun onShowFullStatsChanged(shown: Boolean?): Any = Unit

        @JvmStatic
        fun setTypeText(activity: ContestPlanDetailActivity, type: String?): Any = with(activity) {
            binding.tvType.text = type
        }

        @JvmStatic
        fun setFeeText(activity: ContestPlanDetailActivity, fee: String?): Any = with(activity) {
            binding.tvFee.text = fee
        }

        @JvmStatic
        fun setPrizeText(activity: ContestPlanDetailActivity, prize: String?): Any = with(activity) {
            binding.tvPrize.text = prize
        }

        @JvmStatic
        fun setProgressMax(activity: ContestPlanDetailActivity, total: Int?): Any = with(activity) {
            // A null total counts as 0, which leaves the label on its empty text. The label is
            // recomputed with the current sold count so it matches the new maximum.
            binding.progressBar.max = total ?: 0
            updateProgressLabel(viewModel.ticketsSoldLive.value ?: 0, total ?: 0)
        }

        @JvmStatic
        fun updateProgress(activity: ContestPlanDetailActivity, sold: Int?): Any = with(activity) {
            // Animates from lastProgress before overwriting it. With lastProgress 40 and sold 65
            // the bar runs from 40 to 65, and the next call starts from 65. A null count animates
            // back to 0.
            animateProgress(lastProgress, sold ?: 0)
            lastProgress = sold ?: 0
            updateProgressLabel(sold ?: 0, binding.progressBar.max)
        }

        @JvmStatic
        fun setFirstPrizeText(activity: ContestPlanDetailActivity, firstPrize: String?): Any = with(activity) {
            binding.tvFirstPrize.text = firstPrize
        }

        @JvmStatic
        fun setWinnersText(activity: ContestPlanDetailActivity, winners: String?): Any = with(activity) {
            binding.tvWinners.text = winners
        }

        @JvmStatic
        fun setTicketSoldText(activity: ContestPlanDetailActivity, text: String?): Any = with(activity) {
            binding.tvTicketSold.text = text
        }

        @JvmStatic
        fun setTotalTicketsText(activity: ContestPlanDetailActivity, totalTickets: String?): Any = with(activity) {
            binding.tvTotalTickets.text = getString(R.string.total_tickets_format, totalTickets)
            // When the total is nonzero, updateProgressLabel writes the tickets-left text into the
            // same tvTotalTickets view right after. The total-tickets text therefore stays only
            // when the total is 0.
            updateProgressLabel(viewModel.ticketsSoldLive.value ?: 0, viewModel.totalTicketsLive.value ?: 0)
        }

        @JvmStatic
        fun setStatusText(activity: ContestPlanDetailActivity, status: Int?): Any = with(activity) {
            // Only the only-left status takes a count argument, computed from the live totals:
            // total 200 with 185 sold shows 15. Any other status id is shown as its plain string.
            if (status == R.string.status_only_left) {
                // Show how many tickets remain unsold
                val totalLeft =
                    (viewModel.totalTicketsLive.value ?: 0) -
                            (viewModel.ticketsSoldLive.value ?: 0)

                binding.tvStatus.text = getString(R.string.status_only_left, totalLeft)
            } else {
                binding.tvStatus.text = getString(status!!)
            }
        }

        @JvmStatic
        fun applyStatusStyle(activity: ContestPlanDetailActivity, status: Int?): Any = with(activity) {
            // Levels follow loadData's thresholds: 4 is sold out, 3 is 90 percent or more, 2 is
            // 70, 1 is 40. A value of 0, null or any other value gets the normal style.
            when (status) {
                1 -> {
                    binding.tvStatus.setBackgroundResource(R.drawable.bg_status_fast)
                    binding.tvStatus.setTextColor(getColor(R.color.orange))
                }
                2 -> {
                    binding.tvStatus.setBackgroundResource(R.drawable.bg_status_limited)
                    binding.tvStatus.setTextColor(getColor(R.color.warning))
                }
                3 -> {
                    binding.tvStatus.setBackgroundResource(R.drawable.bg_status_danger)
                    binding.tvStatus.setTextColor(getColor(R.color.error))
                }
                4 -> {
                    binding.tvStatus.setBackgroundResource(R.drawable.bg_status_sold)
                    binding.tvStatus.setTextColor(getColor(R.color.white))
                }
                else -> {
                    binding.tvStatus.setBackgroundResource(R.drawable.bg_status_normal)
                    binding.tvStatus.setTextColor(getColor(R.color.accent))
                }
            }
        }

        @JvmStatic
        fun updateBuyButton(activity: ContestPlanDetailActivity, isSoldOut: Boolean?): Any = with(activity) {
            
            // Only an explicit true disables the button, so null is treated as available. The
            // dimmed alpha and sold-out text go with the disabled state.
            binding.btnBuyTicket.isEnabled = isSoldOut != true
            binding.btnBuyTicket.alpha = if (isSoldOut == true) 0.5f else 1f
            binding.btnBuyTicket.text =
                getString(if (isSoldOut == true) R.string.sold_out else R.string.buy_ticket)
        }

        // Reload plan details and both tab lists on a global refresh
        @JvmStatic
        fun refreshPlanData(activity: ContestPlanDetailActivity, time: Long?): Any = with(activity) {
            val contestId = viewModel.fromUnit
            val planId = viewModel.toUnit

            val service = viewModel.api.getService()
            service.getContestPlanDetails(contestId, planId)
                .enqueue(MultiCallback(viewModel, 7) as Callback<ApiResponse<ContestPlanDetailModel>>)

            // Only fragments currently held by the activity's fragment manager are refreshed.
            supportFragmentManager.fragments.forEach { fragment ->
                if (fragment is PrizeDistributionFragment) {
                    val prId = fragment.planId
                    // The prize list's paging state is reset first (page 1, not finished, no
                    // items), so the reload starts from the first page instead of appending. A
                    // plan id of 0 or less skips it.
                    if (prId > 0) {
                        val prizeViewModel = fragment.viewModel
                        prizeViewModel.page = 1
                        prizeViewModel.finished = false
                        prizeViewModel.items.clear()
                        prizeViewModel.loadPrizeDistribution(prId, true)
                    }
                } else if (fragment is SoldTicketsFragment) {
                    // Sold tickets are reloaded with the fragment's own contest and plan ids, with
                    // no paging reset here.
                    fragment.viewModel.loadSoldTickets(fragment.contestId, fragment.planId)
                }
            }
        }

        @JvmStatic
        fun onBuyClicked(activity: ContestPlanDetailActivity, view: View) {
            // A disabled button, as updateBuyButton leaves it when the plan is sold out, opens
            // nothing.
            if (!view.isEnabled) return

            activity.openPayment()
        }

        @JvmStatic
        fun onBackClicked(activity: ContestPlanDetailActivity, view: View) {
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }

    // ================= DATA =================

    private fun loadData() {
        // Stays false unless the sold-out branch below sets it.
        var isSoldOut = false

        // loadingLive is true only while the values below are being filled in.
        viewModel.loadingLive.value = true

        try {
            // fromUnit and toUnit hold the contest and plan ids. Both default to 0 when missing,
            // and a plan id of 0 keeps onResume from requesting details.
            viewModel.fromUnit = bundleData.getInt("CONTEST_ID", 0)
            viewModel.categoryNameLive.value = bundleData.getString("CATEGORY_NAME", "")

            viewModel.toUnit = bundleData.getInt("PLAN_ID", 0)
            viewModel.fromCode = bundleData.getString("CURRENCY_SYMBOL")
            viewModel.toCode = bundleData.getString("CURRENCY_CODE")

            val prize = bundleData.getString("TOTAL_PRIZE", "")
            // ENTRY_FEES is read first, then ENTREE_FEES, then empty text. The chosen text is kept
            // unformatted in input for openPayment.
            val entree = bundleData.getString("ENTRY_FEES", bundleData.getString("ENTREE_FEES", ""))
            viewModel.input = entree

            // Counts arrive as strings, and missing or non-numeric text becomes 0.
            val total = bundleData.getString("TOTAL_TICKET")?.toIntOrNull() ?: 0
            val sold = bundleData.getString("TOTAL_SOLD")?.toIntOrNull() ?: 0

            val winners = bundleData.getString("TOTAL_WINNERS", "")
            val firstPrize = bundleData.getString("FIRST_PRIZE", "")

            // rate, lastValue and decimals keep the first prize, total prize and winner count as
            // numbers for openPayment. Each is 0 when its text does not parse.
            viewModel.rate = firstPrize.toDoubleOrNull() ?: 0.0
            viewModel.lastValue = prize.toDoubleOrNull() ?: 0.0
            viewModel.decimals = winners.toIntOrNull() ?: 0

            viewModel.totalPrizeLive.value = viewModel.formatAmount(prize)
            viewModel.entryFeeLive.value = viewModel.formatAmount(entree)
            viewModel.ticketsSoldLive.value = sold
            viewModel.totalTicketsLive.value = total
            viewModel.winnersLive.value = winners
            viewModel.firstPrizeLive.value = viewModel.formatAmount(firstPrize)

            viewModel.soldOfTotalLive.value = "$sold/$total"
            viewModel.totalTicketsTextLive.value = total.toString()

            // Integer division rounds down: 185 sold of 200 gives 92, and 179 of 200 gives 89. A
            // total of 0 gives 0.
            val percent = if (total > 0) (sold * 100) / total else 0

            // The first matching branch wins. With a total of 200: 200 or 210 sold is sold out
            // (level 4), 185 is level 3, 150 is level 2, 90 is level 1 and 50 is level 0. With a
            // total of 0 the sold-out branch is never taken and the status is live.
            when {
                total > 0 && sold >= total -> {
                    viewModel.statusLive.value = R.string.status_sold_out
                    viewModel.statusLevelLive.value = 4
                    isSoldOut = true
                }
                percent >= 90 -> {
                    viewModel.statusLive.value = R.string.status_only_left
                    viewModel.statusLevelLive.value = 3
                }
                percent >= 70 -> {
                    viewModel.statusLive.value = R.string.status_limited_tickets
                    viewModel.statusLevelLive.value = 2
                }
                percent >= 40 -> {
                    viewModel.statusLive.value = R.string.status_selling_fast
                    viewModel.statusLevelLive.value = 1
                }
                else -> {
                    viewModel.statusLive.value = R.string.status_live
                    viewModel.statusLevelLive.value = 0
                }
            }

            viewModel.soldOutLive.value = isSoldOut
        } catch (e: Exception) {
            // Any failure while filling the values marks the plan as sold out, which disables the
            // buy button. Values set before the failure stay in place.
            viewModel.soldOutLive.value = true
        }

        viewModel.loadingLive.value = false
    }

    // ================= ACTIONS =================

    private fun setupListeners() {

        binding.btnBuyTicket.setOnClickListener(ContestPlanDetailClickHandler(this, 0))
    }

    /**
     * Ids, names and the unformatted entry fee go on as they arrived. First prize and total prize
     * are sent as doubles and the winner count as an Int, from the numbers parsed in loadData.
     */
    private fun openPayment() {
        val intent = Intent(this, TicketPurchaseActivity::class.java)

        intent.putExtra("CONTEST_ID", viewModel.fromUnit)
        intent.putExtra("CONTEST_NAME", contestName)
        intent.putExtra("PLAN_ID", viewModel.toUnit)
        intent.putExtra("CATEGORY_NAME", categoryName)
        intent.putExtra("ENTRY_FEES", viewModel.input)
        intent.putExtra("FIRST_PRIZE", viewModel.rate)
        intent.putExtra("TOTAL_PRIZE", viewModel.lastValue)
        intent.putExtra("TOTAL_WINNERS", viewModel.decimals)

        startActivity(intent)
    }

    /**
     * A total of 0 shows the empty label and leaves tvTotalTickets untouched. Otherwise, with 150
     * sold of 200, the label reads 75 percent and tvTotalTickets shows 50 left. The left count
     * never drops below 0 when sold exceeds the total.
     */
    private fun updateProgressLabel(sold: Int, total: Int) {
        if (total == 0) {
            binding.tvProgressLabel.text = getString(R.string.progress_empty)
            return
        }

        val left = (total - 
            sold).coerceAtLeast(0)
        // Float division keeps the fraction until toInt truncates it, so 1 of 3 gives 33.
        val percent = MathUtils.limit(((sold.toFloat() / total) * 100).toInt(), 100)

        binding.tvProgressLabel.text = getString(R.string.progress_filled_percent, percent)
        binding.tvTotalTickets.text = getString(R.string.tickets_left_format, left)
    }

    private fun animateProgress(from: Int, to: Int) {
        // Animates the bar's progress property over 800 ms, slowing toward the end.
        val animator = ObjectAnimator.ofInt(binding.progressBar, "progress", from, to)
        animator.duration = 800
        animator.interpolator = android.view.animation.DecelerateInterpolator()
        animator.start()
    }
}
